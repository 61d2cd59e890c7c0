/*
 * Builds one onboarding page from its model. It inflates the page layout and copies the model's
 * image, title and description into it.
 */
package ui

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenbebex.speedvpnpro.R
import com.zenbebex.speedvpnpro.model.OnboardingModel

/**
 * One onboarding page: the model's image, title and description.
 */
class OnboardingFragment : Fragment() {

    /**
     * Must be set before the view is created, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: OnboardingModel

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater!!.inflate(R.layout.fragment_onboarding, container, false)
        // With no image resource, the layout's own image stays in place.
        model.imageResources?.let { view.findViewById<ImageView>(R.id.onboarding_image)!!.setImageResource(it) }
        view.findViewById<TextView>(R.id.onboarding_title)!!.setText(model.title)
        view.findViewById<TextView>(R.id.onboarding_description)!!.setText(model.description)
        return view
    }
}
