/*
 * Binds a ToolbarConfig to a custom toolbar layout: title, optional background colour, a
 * navigation button, and a right-side icon and text. Two extra config fields are added as
 * extension properties kept in the config's extras.
 */
package com.jz.jxzparents.widget.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dylanc.loadingstateview.BaseToolbarViewDelegate
import com.dylanc.loadingstateview.NavBtnType
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.loadingstateview.toolbarExtras
import com.jz.jxzparents.databinding.ViewgroupToolbarBinding

/**
 * A color resource id; onBindToolbar resolves it through resources before applying it.
 */
var ToolbarConfig.toolBarBgColor: Int? by toolbarExtras()

/**
 * A resolved color value passed straight to setTextColor, not a resource id.
 */
var ToolbarConfig.rightTextColor: Int? by toolbarExtras()

class ToolbarDelegate : BaseToolbarViewDelegate() {

  private lateinit var binding: ViewgroupToolbarBinding

  override fun onCreateToolbar(inflater: LayoutInflater, parent: ViewGroup): View {
    binding = ViewgroupToolbarBinding.inflate(inflater, parent, false)
    return binding.root
  }

  override fun onBindToolbar(config: ToolbarConfig) {
    binding.tvNavbarTitle.setText(config.title)
    config.toolBarBgColor?.run { binding.root.setBackgroundColor(binding.root.resources.getColor(this)) }
    // Only NONE hides the back button; ICON and every other type show it with the configured click
    // listener and with the icon when one is set.
    when (config.navBtnType) {
      NavBtnType.ICON -> {
        config.navIcon?.let { binding.btnNavbarBack.setImageResource(it) }
        binding.btnNavbarBack.setOnClickListener(config.onNavClickListener)
        binding.btnNavbarBack.visibility = View.VISIBLE
      }
      NavBtnType.NONE -> binding.btnNavbarBack.visibility = View.GONE
      else -> {
        config.navIcon?.let { binding.btnNavbarBack.setImageResource(it) }
        binding.btnNavbarBack.setOnClickListener(config.onNavClickListener)
        binding.btnNavbarBack.visibility = View.VISIBLE
      }
    }

    //右侧图标或者文本设置
    if (config.rightIcon != null) {
      binding.ivNavbarRight.setImageResource(config.rightIcon!!)
      binding.ivNavbarRight.setOnClickListener(config.onRightClickListener)
      binding.ivNavbarRight.visibility = View.VISIBLE
    } else {
      binding.ivNavbarRight.visibility = View.GONE
    }

    // Checked independently of the icon, so icon and text can both show and then share
    // onRightClickListener.
    if (config.rightText != null) {
      binding.tvNavbarRight.text = config.rightText
      binding.tvNavbarRight.setOnClickListener(config.onRightClickListener)
      binding.tvNavbarRight.visibility = View.VISIBLE
      //设置文字右侧颜色
      config.rightTextColor?.run {
        binding.tvNavbarRight.setTextColor(this)
      }
    } else {
      binding.tvNavbarRight.visibility = View.GONE
    }

  }


}
