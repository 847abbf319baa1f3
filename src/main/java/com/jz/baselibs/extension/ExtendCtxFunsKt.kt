/*
 * Walks a Context's wrapper chain to find the AppCompatActivity behind it. Application and Service
 * receivers return null without any unwrapping.
 */
@file:JvmName("ExtendCtxFunsKt")

package com.jz.baselibs.extension

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

/**
 * Context 转 AppCompatActivity
 */
fun Context.getActivity(): AppCompatActivity? {
    var context: Context? = this
    if (context is AppCompatActivity) {
        return context
    }
    if (context is Application || context is Service) {
        return null
    }

    // Each ContextWrapper is unwrapped via baseContext until an AppCompatActivity turns up. A
    // context that is not a wrapper ends the loop with null.
    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is AppCompatActivity) {
            return context
        }
    }
    return null
}
