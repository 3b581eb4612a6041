// Plain stand-in for the Unity engine, which is not rebuilt here: it only logs the
// messages that the activity hands to the game's scripts.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
