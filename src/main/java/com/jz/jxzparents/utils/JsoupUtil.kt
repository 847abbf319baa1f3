/*
 * Rewrites rich-text HTML so that images fit the screen. Paragraphs containing images lose their
 * old inline style and are centred, every img is forced to full width with auto height, and on
 * request a style block removing paragraph margins and padding is inserted after the head.
 */
package com.jz.jxzparents.utils

import android.app.Activity

import com.jz.baselibs.utils.ScreenUtils

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

object JsoupUtil {

    fun getNewData(context: Activity,data:String,isUserH5Space:Boolean =false):String{

        val document: Document = Jsoup.parse(data);
        val elements: Elements = document.select("p:has(img)");
        for (el in elements) {
            el.attr("style","margin:0;padding:0;border:0;text-align:center;");//去除富文本里面此前有的样式
            // The screen-width limit and auto height are set as plain attributes, separate from
            // the inline style written above.
            el.attr("max-width", "${ScreenUtils.getScreenWidth(context)}px")
                .attr("height", "auto");
        }
        val elementImg: Elements = document.select("img");
        for (el in elementImg) {
            el.attr("min-width", "100%").attr("max-width", "100%").attr("height", "auto");
            // This overwrites any existing inline style on the image.
            el.attr("style","min-width:100%;max-width:100%;height:auto");
        }
        if (isUserH5Space){
            // Jsoup.parse always builds a head element, so the first closing head tag exists and
            // the style block lands right after it.
            return document.toString().replaceFirst("</head>","</head>\n <style>\n" +
                    "        p {\n" +
                    "                margin: 0;\n" +
                    "                padding: 0;\n" +
                    "        }\n" +
                    "</style>");
        }else{
            return document.toString();
        }

    }
}
