/*
 * Declares the H5 page view contract, which has no members.
 */
package com.jz.jxzparents.ui.web

interface H5PageView
