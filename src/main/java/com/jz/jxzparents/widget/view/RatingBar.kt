/*
 * Draws a row of star bitmaps and tracks a fractional rating together with a FULL/HALF mode that
 * decides how the last partly covered star is painted. The init block at the end reads the XML
 * attributes, loads the bitmaps, rescales them and sets the read-only size fields; it throws when
 * the empty or selected star resource is missing. Touches map the finger's x position to a rating
 * in half-star or whole-star steps and report it through OnStarChangeListener along with a
 * position and a letter level. setSelectedNumber sets a rating in code and reports it the same
 * way.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.jz.jxzparents.R

/**
 * 自定义评分条
 */
class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 回调方法
    private var onStarChangeListener: OnStarChangeListener? = null

    // 总体数量
    private var starTotalNumber: Int = 5

    /**
     * Only the star at index i with selectedNumber - 1 < i < selectedNumber is affected: FULL
     * paints it selected, HALF paints the half bitmap.
     */
    private var starMode = StarMode.FULL //全星或半星状态

    /**
    所有需要用到的bitmap都要用真实显示的尺寸去加载否则onDraw回调的时候回不断去按照需求重新计算
    比较耗时
     */
    private val paint: Paint = Paint() //画笔
    /**
     * Its width and height also drive onMeasure and the vertical centring in onDraw.
     */
    private lateinit var starNormalBitmap: Bitmap // 默认状态下的五星
    private var starHalfBitmap: Bitmap? = null // 半选择的星
    private lateinit var starSelectedBitmap: Bitmap // 选择的星
    /**
     * Fractional, for example 2.5 means two full stars and one partial star.
     */
    private var selectedNumber: Float = 0f //选择数量

    // 每个星之间的距离
    private val starDistance: Int
    /**
     * A value of 0 for both starWidth and starHeight means no rescaling, so the bitmaps keep their
     * decoded size.
     */
    private val starWidth: Float  // 星的宽度
    private val starHeight: Float //星的高度
    /**
     * Defaults to true. When set, a touch always yields whole-star ratings.
     */
    private val isFull: Boolean   //是否全星
    /**
     * Checked first in onTouchEvent; setJustShow and setMJustShow both write it.
     */
    private var justShow: Boolean = false   //只是展示评分，不可交互

    /**
     * 选择的星  批量修改
     */
    fun allImage(
        bitmap: Bitmap
    ) {
        starSelectedBitmap = bitmap
        // The square side is the larger of the configured width and height, truncated; for
        // example, 24.5 and 20 give a 24 px square.
        val startWidth = starWidth.coerceAtLeast(starHeight).toInt()
        if (startWidth > 0) {
            starNormalBitmap = resetBitmap(starNormalBitmap, startWidth)
            starSelectedBitmap = resetBitmap(starSelectedBitmap, startWidth)
            starHalfBitmap = resetBitmap(starHalfBitmap, startWidth)
        }
        invalidate()
    }

    /**
     * 半选择的星
     */
    fun mStarHalf(
        bitmap: Bitmap?
    ) {
        starHalfBitmap = bitmap

        val startWidth = starWidth.coerceAtLeast(starHeight).toInt()
        if (startWidth > 0) {
            starNormalBitmap = resetBitmap(starNormalBitmap, startWidth)
            starSelectedBitmap = resetBitmap(starSelectedBitmap, startWidth)
            starHalfBitmap = resetBitmap(starHalfBitmap, startWidth)
        }
        invalidate()
    }


    /**
     * 绘制方法
     */
    override fun onDraw(canvas: Canvas) {
        // Star i starts at paddingLeft + (bitmap width + starDistance) * i; for example, with 40
        // px stars, a 10 px gap and no padding, star 2 starts at 100.
        for (i in 0 until starTotalNumber) {
            var left = paddingLeft.toFloat() // 左边界
            if (i > 0) {
                left = (paddingLeft + (starNormalBitmap.width + starDistance) * i).toFloat()
            }
                // 顶部边界，垂直居中
                val top = (paddingTop + (height - starNormalBitmap.height) / 2f)

                // With selectedNumber 2.5, stars 0 and 1 pass the inner check and draw selected,
                // star 2 is the last partial star, and stars 3 and 4 draw the normal bitmap.
                if (i < selectedNumber) {   //已经选择
                    if (i <= selectedNumber - 1) {    //未到最后一个
                        //选中状态的星
                        canvas.drawBitmap(starSelectedBitmap, left, top, paint)
                    } else {    //最后一个
                        // With a whole value such as 3, star 2 already passes the inner check, so
                        // the mode only matters for fractional ratings.
                        if (starMode == StarMode.FULL) {    //全星或半星状态
                            //选中状态的星
                            canvas.drawBitmap(starSelectedBitmap, left, top, paint)
                        } else {
                            //半选择状态的星
                            canvas.drawBitmap(starHalfBitmap!!, left, top, paint)
                        }
                    }
                } else {
                    //默认状态的选择星
                    canvas.drawBitmap(starNormalBitmap, left, top, paint)
                }
        }
    }

    /**
     * The width comes from the bitmaps and ignores the width spec; for example, 5 stars of 40 px
     * with 10 px gaps and no padding measure 240. The height is whatever size the parent's spec
     * offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        //计算宽度
        val width = paddingLeft + paddingRight + starNormalBitmap.width * starTotalNumber +
                starDistance * (starTotalNumber - 1)
        // 为了让在布局中写wrap_content同match_parent一样
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the gesture to the parent, so a display-only bar never changes
        // its rating.
        if (justShow) return false  //只显示，不交互
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // This keeps a scrolling parent from taking over the gesture while the finger
                // drags across the stars.
                parent.requestDisallowInterceptTouchEvent(true)
                val x = event.x
                // 每颗星所占的宽度
                val itemWidth = width / starTotalNumber
                // starIndex is the 1-based star under the finger. Example: width 250 with 5 stars
                // gives itemWidth 50; x = 120 lands 20 px into star 3, under half, so 2.5; x = 140
                // gives 3.
                var starIndex = (x / itemWidth + 1).toInt()

                // For example, a touch at x = -10 with itemWidth 50 gives (-0.2 + 1).toInt() = 0,
                // so the rating becomes 0.
                if (starIndex < 0) starIndex = 0
                // A drag past the right edge clamps to the last star, and pastHalf then comes out
                // true, giving a full rating.
                if (starIndex > starTotalNumber) starIndex = starTotalNumber

                // Measured from the left edge of the clamped star's cell.
                val pastHalf = (x - itemWidth * (starIndex - 1)) > itemWidth * 0.5f
                //默认半选择状态
                var mode = StarMode.HALF
                //选择数量
                var rating = starIndex - 0.5f
                if (pastHalf) {
                    //最后点击的大于50% 设置为全选
                    mode = StarMode.FULL
                    rating = starIndex.toFloat()
                }

                // isFull forces FULL mode and a whole rating, so a touch reports the stars onDraw
                // paints.
                if (isFull) {   //默认全星，不能半选择
                    mode = StarMode.FULL
                    rating = starIndex.toFloat()
                }
                // This keeps the rating between 0 and 5.
                if (rating < 0) rating = 0f
                rating= rating.coerceAtMost(5f)
                // Repeated MOVE events inside the same half step end here, with no redraw or
                // callback.
                if (selectedNumber != rating || mode != starMode) {
                    //避免单击不滑动不必要刷新
                    selectedNumber = rating
                    starMode = mode
                    invalidate()
                    // The position is rating - 1 truncated and floored at 0: 2.5 gives 1, 3 gives
                    // 2, and 0.5 gives 0.
                    onStarChangeListener?.OnStarChanged(
                        selectedNumber,
                        (rating - 1).toInt().coerceAtLeast(0),
                        when(selectedNumber) {
                            // The ranges are inclusive and the first match wins, so a boundary
                            // value takes the lower bucket: 0.5 gives "D", 1 gives "D+", 1.5 gives
                            // "C", and 4.5 gives "S". Anything above 4.5 gives "S+".
                            0f -> ""
                            in 0f..0.5f -> "D"
                            in 0.5f..1f -> "D+"
                            in 1f..1.5f -> "C"
                            in 1.5f..2f -> "C+"
                            in 2f..2.5f -> "B"
                            in 2.5f..3f -> "B+"
                            in 3f..3.5f -> "A"
                            in 3.5f..4f -> "A+"
                            in 4f..4.5f -> "S"
                            else -> "S+"
                        }
                    )
                }
            }
            // ACTION_UP lets the parent intercept touches again.
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // An interactive bar consumes every event so that it keeps receiving MOVE and UP.
        return true
    }

    /**
     * 设置选择星星的个数
     */
    fun setSelectedNumber(selectedNumber: Float) {
        var clamped = selectedNumber
        if (clamped < 0) clamped = 0f
        // Values are clamped to 0..5 and then dropped when above starTotalNumber, so 4 with three
        // stars is ignored. starMode is left as it was, and position here is clamped.toInt(), so
        // 2.5 reports 2 rather than the 1 from a touch.
        clamped = clamped.coerceAtMost(5f)
        //判断是否超过starTotalNumber
        if (clamped in 0f..starTotalNumber.toFloat()) {
            // Only values that pass the range check reach the field, the listener and the redraw.
            this.selectedNumber = clamped
            val tempInt = clamped.toInt()
            onStarChangeListener?.OnStarChanged(
                clamped,
                tempInt.coerceAtLeast(0),
                when(clamped) {
                    // These are the same inclusive buckets as in onTouchEvent, so the same number
                    // gets the same level from either path.
                    0f -> ""
                    in 0f..0.5f -> "D"
                    in 0.5f..1f -> "D+"
                    in 1f..1.5f -> "C"
                    in 1.5f..2f -> "C+"
                    in 2f..2.5f -> "B"
                    in 2.5f..3f -> "B+"
                    in 3f..3.5f -> "A"
                    in 3.5f..4f -> "A+"
                    in 4f..4.5f -> "S"
                    else -> "S+"
                }
            )
            // The listener is notified before the redraw is requested.
            invalidate()
        }
    }

    /**
     * 设置总的星星数量
     */
    fun setStartTotalNumber(startTotalNumber: Int) {
        // Zero and negative counts are ignored. Only a redraw is requested here, and the measured
        // width is computed in onMeasure.
        if (startTotalNumber > 0) {
            this.starTotalNumber = startTotalNumber
            invalidate()
        }
    }

    /**
     * 重新计算取得bitmap 使宽高都相同
     *
     */
    fun resetBitmap(bitMap: Bitmap?, startWidth: Int): Bitmap {
        // The result is always a startWidth by startWidth square with filtering and no regard for
        // aspect ratio; for example, a 48x40 source becomes 24x24.
        return Bitmap.createScaledBitmap(bitMap!!, startWidth, startWidth, true)
    }

    fun getMJustShow(): Boolean {
        return justShow
    }

    /**
     * This does the same as setMJustShow.
     */
    fun setJustShow(justShow: Boolean){
        this.justShow = justShow
    }

    fun setMJustShow(isJustShow: Boolean) {
        this.justShow = isJustShow
    }

    /**
     * 设置星星改变后的回调
     */
    fun setOnStarChangeListener(listener: OnStarChangeListener?) {
        // Passing null stops both touch and setSelectedNumber from reporting changes.
        onStarChangeListener = listener
    }

    /**
     * 星星状态
     */
    private enum class StarMode {
        //全星/半星
        FULL, HALF
    }

    /**
     * 星星改变后的回调，
     * selectedNumber：1.5，0.5
     */
    interface OnStarChangeListener {
        /**
         * Receives the rating, the position worked out by the caller and a letter level, which is
         * "" for 0.
         */
        fun OnStarChanged(selectedNumber: Float, position: Int, level: String?)
    }

    /**
     * This block is declared last, so it runs after all property initializers and is where the
     * read-only size fields and the lateinit bitmaps get their first values.
     */
    init {
        // 获取配置信息
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RatingBar)
        var resourceId =
            typedArray.getResourceId(R.styleable.RatingBar_starEmptyRes, 0)
        // A missing empty-star resource fails construction outright, because onMeasure and onDraw
        // both depend on that bitmap.
        if (resourceId == 0) { //判断默认星星是否设置
            throw IllegalArgumentException("请设置属性 starNormal")
        } else {
            starNormalBitmap = BitmapFactory.decodeResource(resources, resourceId)
        }
        //加载半选中状态的星星
        val halfResourceId = typedArray.getResourceId(R.styleable.RatingBar_starHalfRes, 0)
        if (halfResourceId != 0) {
            starHalfBitmap = BitmapFactory.decodeResource(resources, halfResourceId)
        }
        //加载选中状态的星星
        resourceId = typedArray.getResourceId(R.styleable.RatingBar_starSelectedRes, 0)
        if (resourceId == 0) {//判断选中状态星星是否设置
            throw IllegalArgumentException("请设置属性 starSelected")
        } else {
            starSelectedBitmap = BitmapFactory.decodeResource(resources, resourceId)
        }
        // Without a half resource, the half bitmap falls back to the selected bitmap, so HALF mode
        // then paints a full selected star.
        if (halfResourceId == 0) { //判断半选中状态星星是否设置
            starHalfBitmap = starSelectedBitmap
        }
        //获取自动设置的属性
        starTotalNumber = typedArray.getInt(R.styleable.RatingBar_starTotalNumber, starTotalNumber)
        // Defaults to 0. It is not checked against starTotalNumber, unlike in setSelectedNumber.
        selectedNumber = typedArray.getFloat(R.styleable.RatingBar_selectedNumber, selectedNumber)
        starDistance =
            typedArray.getDimension(R.styleable.RatingBar_starDistance, 0f).toInt()
        starWidth =
            typedArray.getDimension(R.styleable.RatingBar_starWidth, 0f)
        starHeight =
            typedArray.getDimension(R.styleable.RatingBar_starHeight, 0f)
        // Defaults to true, so half steps need the attribute set to false explicitly.
        isFull = typedArray.getBoolean(R.styleable.RatingBar_starIsFull, true)
        justShow = typedArray.getBoolean(R.styleable.RatingBar_starJustShow, false)
        //回收
        typedArray.recycle()
        // This is the same square rescale that allImage and mStarHalf repeat when they swap
        // bitmaps.
        val startWidth = starWidth.coerceAtLeast(starHeight).toInt()
        if (startWidth > 0) {
            starNormalBitmap = resetBitmap(starNormalBitmap, startWidth)
            starSelectedBitmap = resetBitmap(starSelectedBitmap, startWidth)
            starHalfBitmap = resetBitmap(starHalfBitmap, startWidth)
        }
        // When the fractional part is 0.5 or less, the initial mode is HALF: 2.5 draws star 2 as
        // half, while 2.7 stays FULL and draws it fully selected.
        if (!isFull && selectedNumber <= selectedNumber.toInt() + 0.5f) {
            starMode = StarMode.HALF
        }
    }
}
