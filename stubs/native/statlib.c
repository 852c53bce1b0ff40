/* Stand-in for the native library statlib (com.alterel.ultra.instruments.nativedata.NativeStatData): the request hash of a stats server that can't be had becomes a plain 64-bit FNV-1a hex digest of the three inputs. It decodes nothing. */
#include <jni.h>
#include <stdio.h>

/* FNV-1a over the bytes of a field, then a zero byte that ends the field. */
static unsigned long long fnv(unsigned long long h, const char *p) {
    while (*p) { h ^= (unsigned char) *p++; h *= 0x100000001b3ULL; }
    return h * 0x100000001b3ULL;
}

static unsigned long long field(JNIEnv *e, unsigned long long h, jstring s) {
    if (s == NULL) return fnv(h, "");
    const char *c = (*e)->GetStringUTFChars(e, s, NULL);
    h = fnv(h, c);
    (*e)->ReleaseStringUTFChars(e, s, c);
    return h;
}

static jstring digest(JNIEnv *e, jstring s, jint time, jstring uid) {
    char buf[24];
    unsigned long long h = field(e, 0xcbf29ce484222325ULL, s);
    snprintf(buf, sizeof buf, "%d", (int) time);
    h = field(e, fnv(h, buf), uid);
    snprintf(buf, sizeof buf, "%016llx", h);
    return (*e)->NewStringUTF(e, buf);
}

JNIEXPORT jstring JNICALL Java_com_alterel_ultra_instruments_nativedata_NativeStatData_process(JNIEnv *e, jobject o, jstring s, jint time, jstring uid) { return digest(e, s, time, uid); }
JNIEXPORT jstring JNICALL Java_com_alterel_ultra_instruments_nativedata_NativeStatData_processLight(JNIEnv *e, jobject o, jstring s, jint time, jstring uid) { return digest(e, s, time, uid); }
