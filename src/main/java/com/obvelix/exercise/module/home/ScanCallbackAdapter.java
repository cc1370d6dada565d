package com.obvelix.exercise.module.home;

/**
 * Keeps a reference to its ScanPermissionConsumer and declares no callback methods of its own.
 */
class ScanCallbackAdapter implements ScanActivity.ScanCallback {
	final ScanPermissionConsumer owner;

	ScanCallbackAdapter(ScanPermissionConsumer owner) {
		this.owner = owner;
	}

}
