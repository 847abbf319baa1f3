/*
 * Contract the wall fragment implements for its presenter; it declares no methods.
 */
package com.jz.jxzparents.ui.main.wall

interface WallView{



}
