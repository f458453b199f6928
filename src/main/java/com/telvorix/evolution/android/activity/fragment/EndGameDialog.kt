/*
 * Shows an end-of-game dialog whose OK button opens a signup web page in another app, when one can
 * handle it, and then closes. The close button only dismisses. launch shows the dialog through
 * MergeDialog.safeLaunch under a fixed tag. onCreateView makes the background transparent and
 * wires both buttons, and onResume stretches the dialog to full width each time it resumes.
 */
package com.telvorix.evolution.android.activity.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.telvorix.evolution.R

class EndGameDialog : PatchedDialogFragment() {

    companion object {
        /**
         * Tag that launch passes to MergeDialog.safeLaunch for this dialog.
         */
        const val TAG = "end_game_dialog"

        fun launch(activity: FragmentActivity) {
            val dialog = EndGameDialog()
            MergeDialog.safeLaunch(dialog, activity, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        MergeDialog.setTransparentBackground(dialog)

        val view =
            inflater.inflate(R.layout.end_game_layout, container)
        view.findViewById<View>(R.id.okButton).setOnClickListener {

            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://game-signup.example/#signUp")
            )
            // A null context or no matching app yields null, so the view intent is only started
            // when some activity can handle it.
            if ((context?.packageManager?.let {
                    intent.resolveActivity(it)
                }) != null) {
                startActivity(intent);
            }
            // The dialog closes whether or not the page was opened.
            dismiss()
        }
        view.findViewById<View>(R.id.closeButton)
            .setOnClickListener { dismiss() }
        return view
    }

    override fun onResume() {
        super.onResume()
        MergeDialog.setDialogFullWidth(dialog)
    }
}
