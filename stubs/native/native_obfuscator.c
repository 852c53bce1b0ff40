/* Stand-in for the native library native_obfuscator (com.lanbelix.n.obfuscation.TerraObfuscator): decodes nothing, hands its argument back unchanged. */
#include <jni.h>
JNIEXPORT jstring JNICALL Java_com_lanbelix_n_obfuscation_TerraObfuscator_admobDecode(JNIEnv *e, jobject o, jstring s, jobject c) { return s; }
