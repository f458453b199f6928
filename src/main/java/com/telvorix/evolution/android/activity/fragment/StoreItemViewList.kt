/*
 * Binds one store entry's layout by looking up its views by id. These are the name and description
 * text, three button rows, the item image with its outline and inside layers, and a progress bar
 * with its label. The interfaces it implements give callers setters for text, bitmap and tints,
 * while the buttons and progress views are reached directly.
 */
package com.telvorix.evolution.android.activity.fragment

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import com.telvorix.evolution.R

class StoreItemViewList(
    view: View
): BitmapView, OutlineTintable, DescriptionText, ImageTintable {
    private val name: TextView = view.findViewById(R.id.name)
    private val description: TextView = view.findViewById(R.id.description)
    /**
     * Each button row wraps a child view found by id, so a missing id fails when this holder is
     * built.
     */
    val topButton = ButtonViewList(view.findViewById(R.id.topButton))
    val centerButton = ButtonViewList(view.findViewById(R.id.centerButton))
    val bottomButton = ButtonViewList(view.findViewById(R.id.bottomButton))
    val itemImage: ImageView = view.findViewById(R.id.itemImage)
    private val itemOutline: ImageView = view.findViewById(R.id.itemOutline)
    private val itemInside: ImageView = view.findViewById(R.id.itemInside)
    val progressBar: ProgressBar = view.findViewById(R.id.progress)
    val progressText: TextView = view.findViewById(R.id.tvProgress)

    /**
     * Removes only the single-colour tint on the item image; outline and inside tints from
     * setTints stay as they were.
     */
    fun clearTint() {
        ImageViewCompat.setImageTintList(itemImage, null)
    }

    override fun setDescription(text: String) {
        description.text = text
    }

    override fun setImageBitmap(bitmap: Bitmap) {
        // Posting queues the change on the main thread, so a bitmap loaded on a background thread
        // is applied without touching the view from that thread.
        itemImage.post {
            itemImage.setImageBitmap(bitmap)
        }
    }

    override fun setName(text: String) {
        name.text = text
    }

    override fun setTint(color: Int) {
        ImageViewCompat.setImageTintList(itemImage, ColorStateList.valueOf(color))
    }

    override fun setTints(outlineColor: Int, insideColor: Int) {
        ImageViewCompat.setImageTintList(itemOutline, ColorStateList.valueOf(outlineColor))
        ImageViewCompat.setImageTintList(itemInside, ColorStateList.valueOf(insideColor))
    }
}
