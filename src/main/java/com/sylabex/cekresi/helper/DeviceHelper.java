/*
 * Reads the device identifier from the TelephonyManager service.
 */
package com.sylabex.cekresi.helper;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceHelper {

    /**
     * Calling getDeviceId requires the READ_PHONE_STATE permission.
     */
    public static String getDeviceID(Context mContext) {
        TelephonyManager telephonyManager = ((TelephonyManager)
                mContext.getSystemService(Context.TELEPHONY_SERVICE));
        return telephonyManager.getDeviceId();
    }

}
