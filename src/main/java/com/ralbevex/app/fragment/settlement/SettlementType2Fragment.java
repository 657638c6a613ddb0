/*
 * Shows one settlement screen by inflating a fixed layout; it holds no state and handles no input.
 */
package com.ralbevex.app.fragment.settlement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseFragment;

public class SettlementType2Fragment extends BaseFragment {

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_settlement_type2, container,
				false);
	}

	public void isImageView() {
	}
}
