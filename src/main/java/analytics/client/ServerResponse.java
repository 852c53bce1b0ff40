/*
 * Models a server reply that holds one required boolean, success, and supplies the
 * kotlinx.serialization serializer for it. Decoding runs through
 * ServerResponseSerializer.deserialize, which reads the fields, records in a bitmask which ones
 * appeared and hands that mask to the marker constructor. The constructor rejects the mask when
 * bit 0 is clear. Encoding runs through serialize, which wraps writeSelf between beginStructure
 * and endStructure. The Companion and the static INSTANCE give callers the single serializer
 * object.
 */
package analytics.client;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class ServerResponse {
    @org.jetbrains.annotations.NotNull
    public static final analytics.client.ServerResponse.Companion Companion = new Companion();
    private final boolean success;
    
    /**
     * seen is the presence mask built by deserialize, where bit 0 stands for success; the marker
     * argument only gives this constructor its own signature for serializer use.
     */
    public ServerResponse(int seen, boolean success,
    kotlinx.serialization.internal.SerializationConstructorMarker marker) {
        super();
        // the "success" field is required
        if (1 != (seen & 1)) {
            // For example, decoding {} leaves seen at 0, and 0 & 1 is 0, so a missing-field
            // exception names success through the descriptor; with seen equal to 1, construction
            // goes on.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1,
                    ServerResponseSerializer.INSTANCE.getDescriptor());
        }
        this.success = success;
    }
    
    public static final void writeSelf(@org.jetbrains.annotations.NotNull
    analytics.client.ServerResponse self, @org.jetbrains.annotations.NotNull
    kotlinx.serialization.encoding.CompositeEncoder output, @org.jetbrains.annotations.NotNull
    kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // Element index 0 matches the only element added to the descriptor, success.
        output.encodeBooleanElement(serialDesc, 0, self.success);
    }
    
    public final boolean getSuccess() {
        return success;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerResponse)) {
            return false;
        }
        ServerResponse response = (ServerResponse) other;
        return success == response.success;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Maps true to 1 and false to 0, so objects that are equal by success always share a hash
        // code.
        return success ? 1 : 0;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override()
    public java.lang.String toString() {
        return "ServerResponse(success=" + success + ")";
    }
    
    public static final class ServerResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer<analytics.client.ServerResponse> {
        /**
         * INSTANCE is declared before the static block, so it is already set when the block passes
         * it to the descriptor; moved below the block, it would hand the descriptor null.
         */
        @org.jetbrains.annotations.NotNull
        public static final analytics.client.ServerResponse.ServerResponseSerializer INSTANCE = new ServerResponseSerializer();
        @org.jetbrains.annotations.NotNull
        private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;
        
        static {
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor =
                    new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("analytics.client.ServerResponse", INSTANCE, 1);
            // The false flag marks success as not optional, which matches the required-field check
            // in the constructor.
            serialDescriptor.addElement("success", false);
            descriptor = serialDescriptor;
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull
        public analytics.client.ServerResponse deserialize(@org.jetbrains.annotations.NotNull
        kotlinx.serialization.encoding.Decoder decoder) {
            kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean success;
            // In sequential mode the decoder supplies every element in order, so seen starts at 1
            // and the constructor's presence check passes.
            int seen = 1;
            if (input.decodeSequentially()) {
                success = input.decodeBooleanElement(serialDesc, 0);
            } else {
                success = false;
                // readMask gains one bit per element read; for example, {"success":true} yields
                // index 0 and then -1, which leaves readMask at 1.
                int readMask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    // -1 is the decoder's signal that the structure has no more elements.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        success = input.decodeBooleanElement(serialDesc, 0);
                        readMask |= 1;
                    } else {
                        // Any other index, including other negative codes, is rejected here rather
                        // than skipped.
                        throw new UnknownFieldException(index);
                    }
                }
                seen = readMask;
            }
            // endStructure must follow the last element read so the decoder can close the
            // enclosing object.
            input.endStructure(serialDesc);
            return new ServerResponse(seen, success, null);
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // One entry, for the boolean success element, in descriptor order.
            return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
        
        @java.lang.Override()
        public void serialize(@org.jetbrains.annotations.NotNull
        kotlinx.serialization.encoding.Encoder encoder, @org.jetbrains.annotations.NotNull
        analytics.client.ServerResponse value) {
            kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            ServerResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
        
        private ServerResponseSerializer() {
            super();
        }
    }
    
    public static final class Companion {
        
        @org.jetbrains.annotations.NotNull
        public final kotlinx.serialization.KSerializer<analytics.client.ServerResponse> serializer() {
            // Returns the shared serializer instead of building a new one.
            return ServerResponseSerializer.INSTANCE;
        }
        
        private Companion() {
            super();
        }
    }
}
