/*
 * Fragment with no body except a nested one-method callback interface that receives a Uri.
 */
package com.cysanix.jobsinkuwait.fragments;

import android.net.Uri;

import androidx.fragment.app.Fragment;

public class JobDetailsFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
