/*
 * Stand-in for the game's native side (the cocos2d-x C++ game is not part of this project): the
 * three callbacks of com.fennotor.FennoTorSdk, each logging "NAME a b" under the tag "game"
 * through android.util.Log, as the game that receives them.
 */
#include <jni.h>
#include <stdio.h>

static void log_call(JNIEnv *env, const char *name, jint a, jint b)
{
    char text[64];
    snprintf(text, sizeof text, "%s %d %d", name, (int) a, (int) b);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_fennotor_FennoTorSdk_VideoCallBack(JNIEnv *env, jclass cls, jint a, jint b)
{
    log_call(env, "VideoCallBack", a, b);
}

JNIEXPORT void JNICALL Java_com_fennotor_FennoTorSdk_HasCallBack(JNIEnv *env, jclass cls, jint a, jint b)
{
    log_call(env, "HasCallBack", a, b);
}

JNIEXPORT void JNICALL Java_com_fennotor_FennoTorSdk_BuyCallBack(JNIEnv *env, jclass cls, jint a, jint b)
{
    log_call(env, "BuyCallBack", a, b);
}
