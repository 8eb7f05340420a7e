/*
 * Shows a fixed list of tutorials and passes the tapped one's url, title and cover to listener.
 * The array and adapter are built lazily on the first onCreateView and then reused when the view
 * is recreated. The binding is dropped in onDestroyView.
 */
package com.sollerex.clicker.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sollerex.clicker.R
import com.sollerex.clicker.adapter.TutorialAdapter
import com.sollerex.clicker.databinding.FragmentTutorialBinding
import com.sollerex.clicker.model.Tutorial

class TutorialFragment : Fragment() {

    interface OnTutorialSelectedListener {
        fun onTutorialSelected(url: String, title: String, cover: String?)
    }

    private var binding: FragmentTutorialBinding? = null

    /**
     * getString needs the fragment to be attached; the first access happens in onCreateView. cover
     * holds the mipmap resource id as a decimal string, for example
     * R.mipmap.img_cover_1.toString().
     */
    private val tutorials: Array<Tutorial> by lazy {
        arrayOf(
            Tutorial(
                getString(R.string.tutorial_url_1),
                getString(R.string.tutorial_title_1),
                R.mipmap.img_cover_1.toString()
            ),
            Tutorial(
                getString(R.string.tutorial_url_4),
                getString(R.string.tutorial_title_4),
                R.mipmap.img_cover_4.toString()
            ),
            Tutorial(
                getString(R.string.tutorial_url_5),
                getString(R.string.tutorial_title_5),
                R.mipmap.img_cover_5.toString()
            ),
            Tutorial(
                getString(R.string.tutorial_url_7),
                getString(R.string.tutorial_title_7),
                R.mipmap.img_cover_7.toString()
            )
        )
    }

    private val adapter: TutorialAdapter by lazy {
        TutorialAdapter().apply {
            this.tutorials = this@TutorialFragment.tutorials
            // Null items are ignored. listener is read at click time, so it can be set after the
            // view exists; while it is null, taps do nothing.
            itemClickListener = {
                it?.let {
                    Log.w("TutorialFragment", "onClick($it)")
                    listener?.onTutorialSelected(it.url, it.title, it.cover)
                }
            }
        }
    }

    var listener: OnTutorialSelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTutorialBinding.inflate(inflater, container, false).also {
            it.listTutorial.adapter = adapter
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding keeps the destroyed view tree from being held, while the adapter
        // field outlives it.
        binding = null
        super.onDestroyView()
    }

}
