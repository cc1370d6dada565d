/*
 * Runnable started on its own thread by BackgroundService.start2; it keeps the service reference,
 * and run returns at once.
 */
package com.obvelix.exercise.background;

class NoopTask implements Runnable {

    final BackgroundService service;

    NoopTask(BackgroundService backgroundservice) {
        this.service = backgroundservice;
    }

    @Override
    public void run() {
    }
}
