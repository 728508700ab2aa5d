/*
 * Stand-in for the native library "cekresi" that helper/SecretKeyHelper loads (System.loadLibrary).
 * The real library is not part of this project. Each native method returns a setting: the
 * environment variable named after it (CEKRESI_HOST, CEKRESI_BASE_URL, ...) or, where that is
 * unset, a default that points the app at the API stand-in (stubs/api) on this machine.
 * It holds none of the real library's values.
 */
#include <jni.h>
#include <stdlib.h>

#define SETTING(method, variable, fallback)                                                   \
    JNIEXPORT jstring JNICALL Java_com_sylabex_cekresi_helper_SecretKeyHelper_##method(        \
            JNIEnv *env, jclass type) {                                                        \
        const char *value = getenv(variable);                                                  \
        return (*env)->NewStringUTF(env, value != NULL ? value : fallback);                    \
    }

SETTING(getHost, "CEKRESI_HOST", "localhost")
SETTING(getTrackShipment, "CEKRESI_TRACK_SHIPMENT", "ongkir/track-shipment")
SETTING(getCostDomestics, "CEKRESI_COST_DOMESTICS", "costdomestic/check_cost")
SETTING(getCountry, "CEKRESI_COUNTRY", "international/country")
SETTING(getCostInternational, "CEKRESI_COST_INTERNATIONAL", "international/cost")
SETTING(getBaseUrl, "CEKRESI_BASE_URL", "http://127.0.0.1:8765/")
SETTING(getBaseUrlTwo, "CEKRESI_BASE_URL_TWO", "http://127.0.0.1:8765/")
