package com.obvelix.exercise.widget.player.media;

/**
 * Show/hide of a media controller.
 */
public interface ControllerListener {
    void hide();

    void show();
}
