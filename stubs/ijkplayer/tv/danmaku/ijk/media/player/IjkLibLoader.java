// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.IjkLibLoader): loads the native libraries.
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
