/*
 * Stand-in for the woo3d engine's host: what runs the engine on Android (the game's Activity).
 */
package com.zwenyu.woo3d.system;

import android.content.Context;
import android.os.Handler;

public interface GameHost {

	Handler getHandler();

	Context getContext();
}
