package com.telvorix.evolution.ui

/**
 * Never instantiated; it exists only to hold the test tag.
 */
class ArtifactDialogView private constructor() {
    companion object {
        /** Test tag used to identify the Artifact dialog. */
        const val TEST_TAG = "ArtifactDialog"
    }
}
