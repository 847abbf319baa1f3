package com.jz.jxzparents.common.base.basepresenter

/**
 * 空P
 */
class EmptyPresenter:BasePresenter()
