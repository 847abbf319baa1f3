/*
 * Builds query maps for the work list and sends them to one of two services: type -1 goes to the
 * v2 host service with extra sorting flags, and any other type goes to the main service. loadList
 * fetches a first page and always reports it through loadInitListSuccess. loadMoreList adds
 * further cursors and separates an empty page (emptyList) from more data (loadListMore). Likes
 * follow the same type split, and errors reach the WorkListView as a message or an ApiException.
 */
package com.jz.jxzparents.ui.main.wall.square.list

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http

class WorkListPresenter(mView: WorkListView) : BasePresenter() {

    private val view = mView

    fun loadList(
        page: Int, showPage: String, type: Int,
        chapterId: String, isTop: Int, voteUpSort: Int, isSelf: Int,
        showPageBranch: Int
    ) {
        // loadList always sends zero cursors, so a first load starts every category from the
        // beginning; only loadMoreList takes caller-supplied cursor values.
        val cursorWriting: Int = 0
        val cursorReading: Int = 0
        val cursorPlan: Int = 0
        // Type -1 uses the v2 host endpoint, which also receives cursor_plan, is_top, vote_up_sort
        // and is_self; other types go to the main service without them.
        if (type == -1) {
            val params = HashMap<String, Any>().also {
                it["limit"] = Constants.PAGE_SIZE
                it["page"] = page
                it["type"] = type
                // An empty showPage or chapterId is left out of the map rather than sent as an
                // empty string.
                if (showPage.isNotEmpty()) {
                    it["show_page"] = showPage
                }
                it["show_page_branch"] = showPageBranch
                if (chapterId.isNotEmpty()) {
                    it["chapter_id"] = chapterId
                }
                it["cursor_writing"] = cursorWriting
                it["cursor_reading"] = cursorReading
                it["cursor_plan"] = cursorPlan
                //是否置顶
                it["is_top"] = isTop
                it["vote_up_sort"] = voteUpSort
                it["is_self"] = isSelf
            }
            load(Http.httpHostV2Service.getWorkList(params), {
                view.loadInitListSuccess(it)
            }, {
                view.loadListFailure(it.msg)
            })
        } else {
            // This main-service request carries only the writing and reading cursors, with no plan
            // cursor and no sorting flags.
            val params = HashMap<String, Any>().also {
                it["limit"] = Constants.PAGE_SIZE
                it["page"] = page
                it["type"] = type
                if (showPage.isNotEmpty()) {
                    it["show_page"] = showPage
                }
                it["show_page_branch"] = showPageBranch
                if (chapterId.isNotEmpty()) {
                    it["chapter_id"] = chapterId
                }
                it["cursor_writing"] = cursorWriting
                it["cursor_reading"] = cursorReading
            }
            load(Http.httpMainService.getWorkList(params), {
                view.loadInitListSuccess(it)
            }, {
                view.loadListFailure(it.msg)
            })
        }
    }

    /**
     * Cursors default to 0, so a caller passes only the ones it tracks, while isTop, voteUpSort,
     * isSelf and showPageBranch must always be given. Example: loadMoreList(2, "", 1, "", isTop =
     * 0, voteUpSort = 0, isSelf = 0, showPageBranch = 0) sends page 2 to the main service with
     * every cursor set to 0.
     */
    fun loadMoreList(
        page: Int, showPage: String, type: Int, chapterId: String,
        cursorReading: Int = 0, cursorWriting: Int = 0, cursorPlan: Int = 0,
        isTop: Int, voteUpSort: Int, isSelf: Int,
        showPageBranch: Int,
        cursorConcentrate: Int = 0, cursorEloquence: Int = 0
    ) {
        if (type == -1) {
            val params = HashMap<String, Any>().also {
                it["limit"] = Constants.PAGE_SIZE
                it["page"] = page
                it["type"] = type
                if (showPage.isNotEmpty()) {
                    it["show_page"] = showPage
                }
                it["show_page_branch"] = showPageBranch
                if (chapterId.isNotEmpty()) {
                    it["chapter_id"] = chapterId
                }
                it["cursor_writing"] = cursorWriting
                it["cursor_reading"] = cursorReading
                it["cursor_plan"] = cursorPlan
                it["cursor_concentrate"] = cursorConcentrate
                it["cursor_eloquence"] = cursorEloquence
                //是否置顶
                it["is_top"] = isTop
                it["vote_up_sort"] = voteUpSort
                it["is_self"] = isSelf
            }
            load(Http.httpHostV2Service.getWorkList(params), {
                // An empty page goes to emptyList instead of loadListMore, so the view gets a
                // distinct signal for a page with no items.
                if (it.isEmpty()) {
                    view.emptyList()
                } else {
                    view.loadListMore(it)
                }
            }, {
                view.loadListFailure(it.msg)
            })
        } else {
            // Unlike loadList, this main-service branch also sends the plan, concentrate and
            // eloquence cursors, but still none of is_top, vote_up_sort or is_self.
            val params = HashMap<String, Any>().also {
                it["limit"] = Constants.PAGE_SIZE
                it["page"] = page
                it["type"] = type
                if (showPage.isNotEmpty()) {
                    it["show_page"] = showPage
                }
                if (chapterId.isNotEmpty()) {
                    it["chapter_id"] = chapterId
                }
                it["show_page_branch"] = showPageBranch
                it["cursor_writing"] = cursorWriting
                it["cursor_reading"] = cursorReading
                it["cursor_concentrate"] = cursorConcentrate
                it["cursor_plan"] = cursorPlan
                it["cursor_eloquence"] = cursorEloquence
            }
            load(Http.httpMainService.getWorkList(params), {
                if (it.isEmpty()) {
                    view.emptyList()
                } else {
                    view.loadListMore(it)
                }
            }, {
                view.loadListFailure(it.msg)
            })
        }
    }

    //点赞
    fun setIsLike(
        worksId: String,
        isCancel: Int,
        showPage: Int,
        type: Int,
        signupId: String? = "",
        activityId: String? = ""
    ) {
        // For type -1 only the work id is sent, and isCancel and showPage are ignored; success
        // calls nothing on the view in either branch.
        if (type == -1) {
            load(Http.httpHostV2Service.workSetLike(worksId), {

            }, {
                view.clickIsLikeFailure(it)
            })
        } else {
            val params = HashMap<String, Any>().also {
                it["works_id"] = worksId
                it["is_cancel"] = isCancel
                it["show_page"] = showPage
                // type, signup_id and activity_id are added only for type 4, and a null signupId
                // or activityId is sent as an empty string.
                if (type == 4) {
                    it["type"] = type
                    it["signup_id"] = signupId ?: ""
                    it["activity_id"] = activityId ?: ""
                }
            }
            load(Http.httpMainService.setIsLike(params), {

            }, {
                view.clickIsLikeFailure(it)
            })
        }
    }

    //获取活动列表
    fun getWallActivityList() {
        // Sends an empty parameter map and passes the activity list or the ApiException straight
        // to the view.
        load(Http.httpMainService.getWallActivityList(HashMap()), {
            view.loadActivityListSuccess(it)
        }, {
            view.loadActivityListFailure(it)
        })
    }
}
