package com.obvelix.exercise.module.home;

/**
 * Keeps a reference to its ScanPresenter and declares no callback methods of its own.
 */
class ScanCallbackAdapter implements ScanActivity.ScanCallback {
	final ScanPresenter owner;

	ScanCallbackAdapter(ScanPresenter owner) {
		this.owner = owner;
	}

}
