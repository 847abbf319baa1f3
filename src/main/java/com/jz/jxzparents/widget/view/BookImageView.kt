/*
 * Shows a book cover inside a card, with a thin rounded outline drawn as the background of a
 * separate overlay image, all inflated from one layout; loadNormal loads the image and sets both
 * corner radii from the same r.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.getDip
import com.jz.baselibs.extension.load
import com.jz.baselibs.utils.DensityUtil
import com.jz.jxzparents.R

class BookImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Used both as the padding on all four sides and as the outline stroke width.
     */
    private val strokeWidth = DensityUtil.dp2px(0.5f)
    private var bookImageView: ImageView? = null
    private var boardImageView: ImageView? = null
    private var cardView: CardView? = null

    init {
        initView()
    }

    private fun initView() {
        // With this as the root the layout is attached here and the returned view is this
        // FrameLayout, so the padding below applies to it.
        val view = LayoutInflater.from(context).inflate(R.layout.viewgroup_book_image, this)
        view.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        bookImageView = view.findViewById(R.id.iv_book_image)
        boardImageView = view.findViewById(R.id.iv_book_image_board)
        cardView = view.findViewById(R.id.card_book_image)
    }


    /**
     * r is passed to load together with url and also sets the corner radius of the card and of the
     * outline.
     */
    fun loadNormal(url: String?, r: Int = 1) {
        bookImageView?.load(url, r)
        cardView?.radius = r.getDip().toFloat()
        boardImageView?.background = GradientDrawable().apply {
            cornerRadius = r.toFloat().dpToPx().toFloat()
            setStroke(strokeWidth, Color.parseColor("#0D000000"))
        }
    }


}
