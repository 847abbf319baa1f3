/*
 * Inflates a banner layout into itself and holds a lifecycle, a tab type that defaults to 2, and
 * an RxJava Disposable. initData registers the view as an observer of the given lifecycle.
 * onUnbind disposes whatever Disposable has been assigned. loadData and onBind are empty.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.listener.LifecycleListener
import io.reactivex.disposables.Disposable

class VipHomeHeaderView : LinearLayout, LifecycleListener {

    var lifecycle: Lifecycle? = null
    var disposable: Disposable? = null
    var tab_type = 2

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    fun initData(lifecycle: Lifecycle, tab_type: Int) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
        // The value is only stored here, and nothing in this class reads it.
        this.tab_type = tab_type
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_mine_banner, this)
    }

    fun loadData() {

    }


    override fun onBind() {

    }

    override fun onUnbind() {
        // Does nothing when no Disposable has been assigned.
        disposable?.dispose()
    }
}
