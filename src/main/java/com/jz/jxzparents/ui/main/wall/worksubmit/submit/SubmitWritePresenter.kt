/*
 * Loads what the write-work submit screen needs and submits the work. loadDataInfo fetches the
 * user's VIP info. On success it starts the background list request and a VIP detail request for
 * the user's product type and id, and only then calls initUserVipSuccess. submitWork posts to one
 * of two services, and loadJzBgList fetches a separate frame list. Each result goes to a matching
 * SubmitWriteView callback.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit.submit

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.VipDetailInfoBean
import com.jz.jxzparents.model.mine.UserVipInfoBean
import com.jz.jxzparents.utils.SAMananger

class SubmitWritePresenter(private val view: SubmitWriteView) : BasePresenter() {

    /**
     * Private and reached only from loadDataInfo's success path; on failure initVipFailure is
     * called without the error.
     */
    private fun loadVipDetail(uProductType: String, uProductId: String) {
        val map = HashMap<String, Any>()
        map["product_id"] = uProductId
        map["product_type"] = uProductType

        addCompositeDisposable(Http.getHttpMainService().getVipDetailInfo(map)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<VipDetailInfoBean>() {
                override fun onError(e: ApiException) {
                    view.initVipFailure()
                }

                override fun onSuccess(t: VipDetailInfoBean) {
                    view.initVipSuccess(t)
                }

            }))
    }

    fun loadDataInfo() {
        val map = HashMap<String, Any>()
        map["with_user_info"] = 1
        map["with_equity"] = 0
        map["with_equity_content"] = 0
        addCompositeDisposable(
            Http.getHttpMainService().getUserVipInfo(map).compose(
                RxAsyncTransformer()
            )
                .subscribeWith(object : CommonSubscriber<UserVipInfoBean>() {
                    // On failure neither follow-up request is made, so the view gets no background
                    // list or VIP detail.
                    override fun onError(e: ApiException) {
                        view.initUserVipFailure(e)
                    }

                    override fun onSuccess(t: UserVipInfoBean) {
                        loadJxzBgList()
                        loadVipDetail(t.vip_info.vip_product_type, t.vip_info.vip_product_id)
                        view.initUserVipSuccess(t)
                    }
                })
        )
    }

    /**
     * The caller's params map is changed in place when page_source is added. If isJxzWork is true
     * the main service is used, and if false the study service; both report through submitSuccess
     * or submitFailure with the error's msg. Because the defaulted parameter comes first, a call
     * that leaves it out must name params, as in submitWork(params = map).
     */
    fun submitWork(isJxzWork: Boolean = true, params: HashMap<String, Any>) {
        params["page_source"] = SAMananger.daka_source
        if (isJxzWork) {
            load(Http.getHttpMainService().submitWriteWork(params), {
                view.submitSuccess(it)
            }, {
                view.submitFailure(it.msg)
            })
        } else {
            load(Http.getHttpStudyService().submitWriteWork(params), {
                view.submitSuccess(it)
            }, {
                view.submitFailure(it.msg)
            })
        }
    }

    fun loadJxzBgList() {
        load(Http.getHttpHostV2Service().getWorkBgList(), {
            view.initSuccess(it)
        }, {
            view.initFailure(it)
        })
    }

    /**
     * Uses the study service with an empty map and reports through initJZBgSuccess, but shares
     * initFailure with loadJxzBgList.
     */
    fun loadJzBgList() {
        load(Http.getHttpStudyService().getFrameList(HashMap()), {
            view.initJZBgSuccess(it)
        }, {
            view.initFailure(it)
        })
    }
}
