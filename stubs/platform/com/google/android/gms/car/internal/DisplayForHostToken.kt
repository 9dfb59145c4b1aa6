package com.google.android.gms.car.internal

import android.hardware.display.DisplayManager
import android.view.Display
import android.window.InputTransferToken

/**
 * Stand-in for DisplayManager.getDisplayForHostToken(InputTransferToken) of Android 16, which
 * android-all 15 lacks. ScvhProjectedUiHost calls it only when ExportedFlags.isEnabled(), which is
 * false at SDK 35, so it is never reached there. It calls the platform's method by reflection; when
 * compiled against an SDK that declares the member, the member wins over this extension.
 */
internal fun DisplayManager.getDisplayForHostToken(token: InputTransferToken): Display? =
    DisplayManager::class.java
        .getMethod("getDisplayForHostToken", InputTransferToken::class.java)
        .invoke(this, token) as Display?
