package com.bumptech.glide.wRN1zOMISOJFtOeovyBRjlksrG5.vGiFLvRHF0P5uKlVR1RvM;

/**
 * Stateless result that never handles the data itself. One shared instance serves every type
 * parameter, because it holds no R-typed state.
 */
public class KHvhbvre8U8vUAUuvVskw<R> implements fq5Hfrmfh4cbRYi<R> {
    static final KHvhbvre8U8vUAUuvVskw<?> Gffh7P4JLMi = new KHvhbvre8U8vUAUuvVskw<>();

    public static <R> pGVWempI2MFyk3zOEpaQ<R> ppyvMAYNXaBLlER() {
        return (pGVWempI2MFyk3zOEpaQ<R>) ppyvMAYNXaBLlER;
    }

    private static final pGVWempI2MFyk3zOEpaQ<?> ppyvMAYNXaBLlER = new KHvhbvre8U8vUAUuvVskw_2<>();

    @Override
    public boolean Gffh7P4JLMi(Object data, fq5Hfrmfh4cbRYi.KHvhbvre8U8vUAUuvVskw adapter) {
        // Always false, so the caller must apply the resource itself.
        return false;
    }

    /**
     * Factory that ignores the data source and first-resource flag and always hands back the
     * shared instance.
     */
    public static class KHvhbvre8U8vUAUuvVskw_2<R> implements pGVWempI2MFyk3zOEpaQ<R> {
        @Override
        public fq5Hfrmfh4cbRYi<R> Gffh7P4JLMi(com.bumptech.glide.load.KHvhbvre8U8vUAUuvVskw dataSource, boolean isFirstResource) {
            return (fq5Hfrmfh4cbRYi<R>) KHvhbvre8U8vUAUuvVskw.Gffh7P4JLMi;
        }
    }
}
