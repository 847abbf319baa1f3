package com.jz.jxzparents.ui.product.detail.lanting
