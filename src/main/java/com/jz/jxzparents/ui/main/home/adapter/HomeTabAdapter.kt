/*
 * Binds each home shortcut module to an icon and a name, and on tap first sends a recommendation
 * mark and a module-click event, then routes by navigate_type. Routing either opens an H5 page
 * (login first if needed), switches a tab of the hosting MainActivity or opens a product detail.
 * Every route casts the adapter's context to the activity type it needs. When the cast fails, only
 * the recording calls run and nothing opens.
 */
package com.jz.jxzparents.ui.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.home.manager.HomeSAManager
import com.jz.jxzparents.utils.DataMarkManager
import com.jz.jxzparents.utils.SAMananger
import org.json.JSONObject

class HomeTabAdapter(data: MutableList<HomeIndexBean.Module> = mutableListOf()) :
    BaseQuickAdapter<HomeIndexBean.Module, BaseViewHolder>(R.layout.item_home_tab, data) {

    override fun convert(holder: BaseViewHolder, item: HomeIndexBean.Module) {
        // 设置图标
        holder.getViewOrNull<ImageView>(R.id.icon_item_home_tab)?.apply {
            loadThumbnail(item.icon)
        }

        // 设置文本
        holder.setText(R.id.tv_item_home_tab, item.name ?: "")


        // 设置点击事件
        holder.itemView.onClick {
            DataMarkManager.recommendMark(item.recommend_type,item.recommend_id)
            val properties = JSONObject()
            properties.put("module_name","金刚区")
            properties.put("button_name","金刚区")
            // layoutPosition is zero-based, so the first shortcut is reported as position 1.
            properties.put("position",holder.layoutPosition +1)
            properties.put("icon_id",item.id?:"")
            properties.put("icon_name",item.name?:"")
            HomeSAManager.homeModuleClickEvent(properties)
            // 根据模块类型处理跳转
            when (item.navigate_type) {
                // navigate_type 1 then switches on page_type; a page_type other than 1 to 3, or a
                // navigate_type other than 1 to 3, does nothing after the events.
                1 -> {
                    //页面跳转
                    when(item.page_type){
                        1 -> {  //  商城
                            SAMananger.eventOnUnlogin( "首页", "金刚区")
                            // Without login the user goes to the login screen instead. When the
                            // config has no shopping_center_url, the elvis return leaves the click
                            // handler without opening anything.
                            if (LocalRemark.isLogin()){
                                (context as? BaseActivity<*, *>)?.startCommonH5Act(LocalBeanInfo.appConfigBean?.common?.shopping_center_url?:return@onClick,needAuth = true, showTitle = true)
                            }else{
                                (context as? BaseActivity<*, *>)?.startLoginAct(showCloseIcon = false)
                            }
                        }

                        2 -> {
                            (context as? MainActivity)?.changePage(MainActivity.Page.Wall)
                        }

                        3 -> {
                            (context as? MainActivity)?.changePage(MainActivity.Page.School)
                        }
                    }
                }
                2 -> {
                    (context as? BaseActivity<*, *>)?.startCommonDetailAct(item.product_id,item.product_type)

                }
                // Unlike page type 1, a missing link is passed on as an empty string rather than
                // stopping the click.
                3 -> {
                    SAMananger.eventOnUnlogin( "首页", "金刚区")
                    if (LocalRemark.isLogin()){
                        (context as? BaseActivity<*, *>)?.startCommonH5Act(item.link?:"")
                    }else{
                        (context as? BaseActivity<*, *>)?.startLoginAct(showCloseIcon = false)
                    }
                }
            }
        }
    }
}
