// Stand-in for DKPlayer's PlayerFactory (video player library not served here): the type the app configures.
package com.dueeeke.videoplayer.player;

public abstract class PlayerFactory {
}
