package com.obvelix.exercise.api;

import com.obvelix.exercise.utils.Logger;

/**
 * Forwards HTTP log lines to the app's logger.
 */

final class LogMessageSink implements e.b.a_2.b_2 {

    @Override
    public void a(String s) {
        // Each line goes to Logger.logText unchanged; nothing is filtered or shortened here.
        Logger.logText(s);
    }


}
