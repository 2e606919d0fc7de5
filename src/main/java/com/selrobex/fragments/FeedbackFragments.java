/*
 * Builds the feedback form. On each submit tap it starts a new InsertFeedbackService with the
 * three trimmed fields, leaving the sending and the reply toast to that service.
 */
package com.selrobex.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.selrobex.R;
import com.selrobex.api.InsertFeedbackService;

/**
 * Feedback page: name, email and feedback go to InsertFeedbackService, which toasts the reply.
 */
public class FeedbackFragments extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.feedback_fragment_element, container, false);
		final EditText name = (EditText) view.findViewById(R.id.yourName);
		final EditText email = (EditText) view.findViewById(R.id.yourEmail);
		final EditText feedback = (EditText) view.findViewById(R.id.yourFeedback);
		// The fields are final so the click listener can read them when it is tapped.
		view.findViewById(R.id.submitButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Values are read at click time, so each tap sends the current text, and a field
				// of spaces is sent as empty.
				InsertFeedbackService ifs = new InsertFeedbackService(getActivity(),
						name.getText().toString().trim(), email.getText().toString().trim(),
						feedback.getText().toString().trim());
				// An AsyncTask instance can execute only once, which is why each tap builds a new
				// one.
				ifs.execute("");
			}
		});
		return view;
	}
}
