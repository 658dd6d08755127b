package app.ui;

import androidx.fragment.app.Fragment;

// The content of the terms-and-policy screen (PaycoInfoActivity adds it to its content frame). No file holds its
// layout or its rows, so it shows nothing.
public class InfoFragment extends Fragment {
}
