/*
 * Empty abstract Runnable base; any concrete subclass must supply its own run method.
 */
package com.obvelix.exercise.step.service;

abstract class StepServiceWorker implements Runnable {
}
