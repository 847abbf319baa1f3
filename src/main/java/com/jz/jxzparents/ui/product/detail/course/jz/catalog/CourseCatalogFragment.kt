/*
 * Shows a product's course catalog and highlights the lesson that is currently playing.
 * newInstance puts the id and type into the arguments, and initViewAndData reads them back. Every
 * onResume asks the presenter for the catalog, and initSuccess fills the list. Between setup and
 * onDestroyView the fragment is registered as a player callback. onGetReady and onPlayPause then
 * reset each item's isEditable flag, which is true only for the lesson whose book_id matches the
 * current song while audio is playing.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.catalog

import android.os.Bundle

import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.FragmentCourseCatalogBinding
import com.jz.jxzparents.model.CourseCatalogBean
import com.jz.jxzparents.player.AudioPlayerManager
import com.jz.jxzparents.player.imp.PlatformPlayerCallbackImp
import com.lzx.starrysky.SongInfo

class CourseCatalogFragment : BaseFragment<FragmentCourseCatalogBinding, CourseCatalogPresenter>(), CourseCatalogView,
    PlatformPlayerCallbackImp {

    // Getter renamed on the JVM so it does not clash with Fragment.getId()
    @get:JvmName("getId_2")
    var id: String = ""
    var type: String = ""
    var courseCatalogBean: CourseCatalogBean? = null
    companion object {
        @JvmStatic
        fun newInstance(
            id: String,
            type: String
        ): CourseCatalogFragment {
            val fragment = CourseCatalogFragment()
            val b = Bundle()
            b.putString("intent_product_type", type)
            b.putString("intent_product_id", id)
            fragment.arguments = b
            return fragment
        }
    }

    override fun initViewAndData() {
        // On a null String, toString() returns the text "null" rather than throwing, so a missing
        // argument becomes "null".
        id = requireArguments().getString("intent_product_id").toString()
        type = requireArguments().getString("intent_product_type").toString()
        // This registration is paired with the removal in onDestroyView, so the player singleton
        // stops calling into this fragment once its views are gone.
        AudioPlayerManager.getInstance().addPlayerCallback(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AudioPlayerManager.getInstance().removePlayerCallback(this)
    }

    override fun onResume() {
        super.onResume()
        // The catalog reloads on every resume, not just on the first one.
        loadData()
    }

    override fun initSuccess(t: CourseCatalogBean) {
        courseCatalogBean = t
        // Each lesson gets a copy of the catalog-level course_type and is_buy.
        for (task in t.book_list) {
            task.course_type = t.course_type
            task.is_readable = t.is_buy
        }
        // id must be a decimal integer string, because toInt() throws on anything else, including
        // "null".
        binding.rlvCatalogCourse.setProduct_id(id.toInt())
        binding.rlvCatalogCourse.setIsBuy(t.is_buy)
        binding.rlvCatalogCourse.clean()
        binding.rlvCatalogCourse.addAll(t.book_list)
        // The safe cast gives null when the current audio is not a SongInfo, and the comparison
        // below then uses the text "null".
        val bean = AudioPlayerManager.getInstance().audioPlayerFactory.curPLayAudioBean as? SongInfo
        binding.rlvCatalogCourse.list.forEach {
            // Ids are compared as strings: book_id 42 and songId "42" match, but only while
            // playing.
            it.isEditable = it.book_id.toString() == bean?.songId.toString() && AudioPlayerManager.getInstance().getIsPlaying()
        }
        binding.rlvCatalogCourse.update()

        binding.tvCourseCatalogCount.text = "（${t.book_list.size}课时）"

    }

    override fun loadPresenter(): CourseCatalogPresenter = CourseCatalogPresenter(this)

    override fun initFailure(e: ApiException) {
    }

    fun loadData(){
        mPresenter.loadData(id,type)
    }

    override fun onGetReady(bean: SongInfo?) {
        binding.rlvCatalogCourse.list.forEach {
            it.isEditable = it.book_id.toString() == bean?.songId.toString() && AudioPlayerManager.getInstance().getIsPlaying()
        }
        binding.rlvCatalogCourse.update()
    }

    /**
     * Pausing clears the flag on every item, not only on the one that was playing.
     */
    override fun onPlayPause() {
        binding.rlvCatalogCourse.list.forEach {
            it.isEditable = false
        }
        binding.rlvCatalogCourse.update()
    }

    override fun onPlayStop() {
    }

    override fun onPlayFinish() {
    }

    override fun onPlayError() {
    }

    override fun onPlayReset() {
    }

    override fun onPlaying(currPos: Long, duration: Long) {
    }
}
