// Stand-in for the EasyFloat library (com.lzf.easyfloat): when a float shows. FOREGROUND: while one of the app's activities is started.
package com.lzf.easyfloat.enums

enum class ShowPattern { FOREGROUND }
