// Stand-in for the EasyFloat library (com.lzf.easyfloat): where a dragged float settles. RESULT_HORIZONTAL: on the nearer side edge.
package com.lzf.easyfloat.enums

enum class SidePattern { DEFAULT, RESULT_HORIZONTAL }
