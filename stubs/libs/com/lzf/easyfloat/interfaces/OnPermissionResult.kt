// Stand-in for the EasyFloat library (com.lzf.easyfloat): whether the overlay permission is granted after asking.
package com.lzf.easyfloat.interfaces

interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
