/*
 * Builds a 4-by-4 numeric keypad. Its three upper rows hold ten digit keys plus two blank gap keys
 * at random positions, and its bottom row holds wide backspace and done keys. The constructor
 * creates the view tree once: a vertical grid of row layouts holding the KeyButtons, and a
 * RelativeLayout overlay above it holding one ImageView per cell. updateLayout sizes keys from the
 * screen, reshuffles the gaps, precomputes each key's pixel position and places the digit images
 * there; setupImages runs it and then adds the bottom-row images. Clicks on digit keys map through
 * keyOrder to the digit sent to the activity.
 */
package com.belnelor.keycryptm;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 숫자 입력 패드 
 *
 */
public final class NumericKeypad extends KeypadBase implements View.OnClickListener {

	public final int rowCount = 4; // 가로 행 개수
	public final int columnCount = 4;	// 세로 열 개수
	/**
	 * Number of cells in the three upper rows; keyOrder and the shuffle are both sized by it.
	 */
	public final int keyCount = 12;	// 키 개수 (백스페이스, 완료 버튼 제외)

	/**
	 * Column indices of the backspace and done keys in the bottom row.
	 */
	public final int firstIndex = 0, secondIndex = 1;
	public final String keyBackgroundColor = "#FFADB2B9";

	// 기본 키 간 여백
	public final int defaultMargin = 6;
	public final int minGap = 5;
	public final int keyGap = 5;

	// 좌표 캐싱을 위한 상수
	public final int digitRows = 3;	// 일반키 3개 행
	public final int landscapeRateDivisor = 7;
	public final int lastColumnIndex = columnCount - 2;

	// 화면 크기
	public int screenWidth;
	public int availableHeight;

	/**
	 * wideKeyWidth spans two normal keys plus the margins between them, so the two bottom keys
	 * line up with the four columns above.
	 */
	public int keyWidth, wideKeyWidth;	// 일반키 너비, backspace/완료 버튼 너비
	public int keyHeight;	// 키 높이
	public int horizontalMargin, verticalMargin;	// 키 가로/세로 여백
	
	public boolean isPortrait;	// 현재 세로 방향 여부
	
	public NumericKeypad(IxCustomInputActivity activity)
	{
		super(activity);	// 상위 생성자 호출 필수
		this.activity = activity;
		this.labelResolver = new KeypadStrings(this.activity);
		this.rowLayouts = new LinearLayout[rowCount];	// 세로로 나열할 가로 행 layout 개수
		this.keyButtons = new KeyButton[rowCount][columnCount];	/* key buttons */
		this.keyImages = new ImageView[rowCount][columnCount];	/* key images */
		// Per row, index 0 is the top and index 1 the bottom y offset of the keys, in pixels from
		// the top of the grid.
		this.keyTopMargins = new int[rowCount][2];	/* 키 별 top / bottom 좌표 */
		this.keyLeftMargins = new int[rowCount][columnCount];	/* 키 별 left margin */

		// 레이아웃
		keyboardRoot = new RelativeLayout(appContext);
		keyboardRoot.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		
		LinearLayout wrapLayout = new LinearLayout(appContext);
		wrapLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		keyGrid = new LinearLayout(appContext);
		// keypadHeight still holds its default of 0 here; updateLayout later replaces the grid's
		// params with the computed height.
		RelativeLayout.LayoutParams kp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, keypadHeight);
		keyGrid.setLayoutParams(kp);
		keyGrid.setOrientation(LinearLayout.VERTICAL);
		int resId = resources.getIdentifier("zix_num_keypad_bg", "color", packageName);
		if (0 != resId) {
			keyGrid.setBackgroundResource(resId);
		} else {
			keyGrid.setBackgroundColor(Color.parseColor(keyBackgroundColor));
		}
		// Consumes every touch that reaches the grid itself, so taps between keys do not fall
		// through to views underneath.
		keyGrid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;	// 터치 이벤트 소비
            }
        });

        horizontalMargin = (int) resources.getDimension(resources.getIdentifier("num_key_margin_width", "dimen", packageName));
        verticalMargin = (int) resources.getDimension(resources.getIdentifier("num_key_margin_height", "dimen", packageName));
        // 가져올 리소스 없으면 default 사용
        horizontalMargin = ((0 != horizontalMargin) ? horizontalMargin : defaultMargin);
        verticalMargin = ((0 != verticalMargin) ? verticalMargin : minGap);
        for (int ix = 0; ix < rowCount; ix++) {
	        rowLayouts[ix] = new LinearLayout(appContext);	// 하위 layout 초기화
	        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,
	                LinearLayout.LayoutParams.MATCH_PARENT);
	        // Equal weight gives each of the four rows a quarter of the grid height.
	        lp.weight = 1;
	        lp.setMargins(horizontalMargin,0,horizontalMargin,0);
	        rowLayouts[ix].setLayoutParams(lp);
	        rowLayouts[ix].setOrientation(LinearLayout.HORIZONTAL);
	        keyGrid.addView(rowLayouts[ix]);
	        
	        for (int jx = 0; jx < columnCount; jx++) {
		        // Rows 0 to 2 get four clickable keys each. Row 3 gets only backspace at column 0
		        // and done at column 1, so keyButtons[3][2] and [3][3] stay null and loops over
		        // keyButtons must skip them.
		        if (ix < digitRows) {
			        keyButtons[ix][jx] = new KeyButton(appContext);
			        keyButtons[ix][jx].setBackgroundResource(getDrawableId("zix_num_btn_press"));
			        keyButtons[ix][jx].setOnClickListener(this);
				    rowLayouts[ix].addView(keyButtons[ix][jx]);
				} else if (ix == digitRows && jx == 0) {
					// backspace button
					keyButtons[ix][jx] = new KeyButton(appContext);
					keyButtons[ix][jx].setBackgroundResource(
							getDrawableId("zix_num_del_btn_press"));
					// Backspace gets no click listener here.
					rowLayouts[ix].addView(keyButtons[ix][jx]);
				} else if (ix == digitRows && jx == 1) {
					// confirm button
					keyButtons[ix][jx] = new KeyButton(appContext);
					keyButtons[ix][jx].setBackgroundResource(
							getDrawableId("zix_num_done_btn_press"));
					keyButtons[ix][jx].setOnClickListener(this);
					rowLayouts[ix].addView(keyButtons[ix][jx]);
				}
	        }
        }
		backspaceKey = keyButtons[3][0];
		// 완료 버튼 클릭은 confirmButton 으로 전달
		keyButtons[3][1].setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				confirmButton.performClick();
			}
		});
		// Sets the backspace and done descriptions from the tablet state read in the base
		// constructor.
		updateFunctionKeys();
		imageOverlay = new RelativeLayout(appContext);
		imageOverlay.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		addKeyImages();
        wrapLayout.addView(keyGrid);
        keyboardRoot.addView(wrapLayout);
        // 키그리드에 overlay - 이미지 버튼 중첩 대응
        keyboardRoot.addView(imageOverlay);
        addView(keyboardRoot);
	}

	/**
	 * 배열을 모두 초기화한 후 imageOverlay 에 ImageView 추가
	 */
	private void addKeyImages() {
		// Drops the previous ImageViews and creates all sixteen afresh, so any image or position
		// set earlier, including the bottom-row images from setupImages, is lost.
		imageOverlay.removeAllViews();
		for (int row = 0; row < rowCount; ++row) {
			for (int col = 0; col < columnCount; ++col) {
				keyImages[row][col] = new ImageView(appContext);
				imageOverlay.addView(keyImages[row][col]);
			}
		}
	}

	private void layoutKeyLabels() {
		// set key numbers
		int index = 0;
		// Walks the twelve upper cells in reading order alongside keyOrder, so computeMargins and
		// a fresh keyOrder must be ready before this runs.
		for (int i = 0; i < digitRows; i++) {
			for(int j = 0; j < columnCount; j++)
			{
				if(keyOrder[index] < 10)    // key of Number keypad : 0 ~ 9
				{
					RelativeLayout.LayoutParams ip = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
					ip.leftMargin = keyLeftMargins[i][j];
					ip.topMargin = keyTopMargins[i][0];
					keyImages[i][j].setLayoutParams(ip);
					keyImages[i][j].setImageResource(
							getDrawableId("zix_num_" + keyOrder[index]));
					keyImages[i][j].setScaleType(ImageView.ScaleType.CENTER_INSIDE);

					final int buttonNumber = keyOrder[index];
					final KeyButton button = keyButtons[i][j];
					String text = null;
					boolean enable = false;
					// Descriptions are enabled only in tablet mode; otherwise enable stays false
					// and the description is cleared, whatever text holds.
					if (isTablet()) {
						text = labelResolver.getKeyDescription(activity,
								String.valueOf(buttonNumber)).toString();
						enable = (i < digitRows);
					}
					setKeyDescription(button, enable, "" + text + getButtonLabelPrefix());
				} else {
					// For a gap cell without a zix_num_gap drawable, the button is hidden but
					// keeps its space in the row; updateLayout makes it visible again on the next
					// pass.
					int keyId = getDrawableId("zix_num_gap");
					if (0 == keyId) {
						keyButtons[i][j].setVisibility(View.INVISIBLE);
					} else {
						RelativeLayout.LayoutParams ip = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
						ip.leftMargin = keyLeftMargins[i][j];
						ip.topMargin = keyTopMargins[i][0];
						keyImages[i][j].setLayoutParams(ip);
						keyImages[i][j].setImageResource(keyId);
						keyImages[i][j].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
						// set clickable false for making it not trigger onClick event,
						// just same as a plain image with nothing
						keyImages[i][j].setClickable(false);
					}
				}
				++index;
			}
		}
	}

	// 4*4 키 상하좌우 margin 미리 계산
	private void computeMargins() {
		// Mirrors the view tree. Each key has horizontalMargin on both sides inside a row that is
		// itself inset by horizontalMargin, so the first key starts at 2 × horizontalMargin and
		// neighbours sit 2 × horizontalMargin apart. Vertically the first top is verticalMargin
		// and rows sit 2 × verticalMargin apart. With horizontalMargin 6 and keyWidth 255, the
		// left offsets are 12, 279, 546 and 813.
		for (int ix = 0; ix < rowCount; ix++) {
			if (0 == ix) {
                keyTopMargins[ix][0] = verticalMargin;
            } else {
                int gap = verticalMargin << 1;
                keyTopMargins[ix][0] = keyTopMargins[ix - 1][1] + gap;
            }
            keyTopMargins[ix][1] = keyTopMargins[ix][0] + keyHeight;
            if (3 != ix) {
	            for (int jx = 0; jx < columnCount; jx++) {
	                if (0 == jx) {
	                    keyLeftMargins[ix][jx] = (horizontalMargin << 1);
	                } else {
	                    int gap = (horizontalMargin << 1);
	                    keyLeftMargins[ix][jx] = keyLeftMargins[ix][jx - 1] + keyWidth + gap;
	                }
	            }
            }
		}
		// For the bottom row, with wideKeyWidth 522, backspace starts at 12 and done at 12 + 522 +
		// 12 = 546, in line with the third column above.
		keyLeftMargins[3][firstIndex] = (horizontalMargin << 1);
		keyLeftMargins[3][secondIndex] = (keyLeftMargins[3][firstIndex] + wideKeyWidth + (horizontalMargin << 1));
	}

	// 키 상태 해제
	private void clearKeyStates() {
		// Clears every existing key's description; setKeyDescription also applies the current
		// highlight state to each key again.
		for (int ix = 0; ix < rowCount; ix++) {
			for (int jx = 0; jx < columnCount; jx++) {
				KeyButton button = keyButtons[ix][jx];
				if (null != button) {
					setKeyDescription(button, false, null);
				}
			}
		}
		setKeyDescription(keyButtons[3][firstIndex], false, null);
		setKeyDescription(keyButtons[3][secondIndex], false, null);
	}

	// backspace, 완료 버튼 텍스트 content description 업데이트
	private void updateFunctionKeys() {
		// Backspace and done have descriptions only in tablet mode; otherwise both are cleared.
		boolean enable = isTablet();
		CharSequence bscText = (enable ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_backspace") : null);
		setKeyDescription(keyButtons[3][firstIndex], enable, bscText);
		CharSequence doneText = (enable ? KeypadStrings.getFuncKeyDescription(activity, "zix_activity_done_button") : null);
		setKeyDescription(keyButtons[3][secondIndex], enable, doneText);
	}

	@Override
	public final void setupImages() {
		// updateLayout recreates the overlay images and the bottom-row offsets, so the backspace
		// and done images can only be placed after it.
		updateLayout();
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(wideKeyWidth, keyHeight);
		lp.topMargin = keyTopMargins[3][0];
		lp.leftMargin = keyLeftMargins[3][0];
		keyImages[3][0].setLayoutParams(lp);
		keyImages[3][0].setImageResource(getDrawableId("zix_num_del"));
		keyImages[3][0].setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		lp = new RelativeLayout.LayoutParams(wideKeyWidth, keyHeight);
		lp.topMargin = keyTopMargins[3][0];
		lp.leftMargin = keyLeftMargins[3][1];
		keyImages[3][1].setLayoutParams(lp);
		keyImages[3][1].setImageResource(getDrawableId("zix_num_done"));
		keyImages[3][1].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
	}

	@Override
	public final void setHighlighted(boolean highlight) {
        // Null cells in the bottom row are skipped; super stores the state so that later
        // description updates apply it again.
        for (int ix = 0; ix < rowCount; ix++) {
            for (int jx = 0; jx < columnCount; jx++) {
            	KeyButton button = keyButtons[ix][jx];
            	if (null != button)
                button.setHighlighted(highlight);
            }
        }
        super.setHighlighted(highlight);
	}

	// 키 순서 재배치
	public int[] keyOrder;

	// 키 크기 및 배치 계산
	@Override
	public final void updateLayout() {
        // All sizes are computed before computeMargins and layoutKeyLabels run at the end, because
        // positions are derived from them.
        Point pt = ScreenUtil.getScreenSize(appContext);
        screenWidth = pt.x;

        // 키패드 최대 길이
        if (ScreenUtil.getNavigationBarHeight(appContext) > 0) {
            // Flag 1 also subtracts the status bar height, but only on devices that report a
            // navigation bar.
            if (hasFlag(1)) {
                availableHeight = pt.y - (ScreenUtil.getBottomBarHeight(appContext) + ScreenUtil.getStatusBarHeight(appContext));
            } else {
                availableHeight = pt.y - ScreenUtil.getBottomBarHeight(appContext);
            }
        } else {
            availableHeight = pt.y - ScreenUtil.getSystemBarHeight(appContext);
        }

        // 키 너비
        keyWidth = (screenWidth - horizontalMargin * (columnCount + 6)) / columnCount;
        // Four keys share the width left after ten horizontal margins. With a 1080 px screen and
        // margin 6, keyWidth = (1080 − 60) / 4 = 255 and wideKeyWidth = (255 + 6) × 2 = 522.
        wideKeyWidth = (keyWidth + horizontalMargin) << 1;

        // portrait or landscape
        isPortrait = (Configuration.ORIENTATION_PORTRAIT == resources.getConfiguration().orientation);

        if (isPortrait) {
            // 리소스에 비율이 있으면 사용, 없으면 너비의 3/5
            int widthRate = (int) resources.getDimension(resources.getIdentifier("num_key_width_portrait_rate", "dimen", packageName));
            int heightRate = (int) resources.getDimension(resources.getIdentifier("num_key_height_portrait_rate", "dimen", packageName));
            // Integer division comes first, so the ratio truncates. Without ratio resources,
            // keyWidth 255 gives (255 / 5) × 3 = 153.
            keyHeight = ((widthRate != 0 && heightRate != 0)
                    ? ((keyWidth / widthRate) * heightRate) : ((keyWidth / 5) * 3));
        } else {
            int widthRate = (int) resources.getDimension(resources.getIdentifier("num_key_width_landscape_rate", "dimen", packageName));
            int heightRate = (int) resources.getDimension(resources.getIdentifier("num_key_height_landscape_rate", "dimen", packageName));
            keyHeight = ((widthRate != 0 && heightRate != 0)
                    ? ((keyWidth / widthRate) * heightRate) : ((keyWidth / 7) << 1));   // landscape 일 때 key height 가 width 의 2/7 값이 되도록 설정
        }
        // Four rows, each a key plus verticalMargin above and below. With keyHeight 153 and margin
        // 5 this is 612 + 40 = 652, so the weighted rows match the computed top offsets.
        keypadHeight = (keyHeight << 2) + (verticalMargin << 3);
        // landscape 일 때 전체 화면의 n% 이상 되지 않도록 유도함.
        if (!isPortrait) {
            int flexHeight = resources.getInteger(resources.getIdentifier("rate_landscape_height", "integer", packageName));

            // In landscape the keypad is capped at a percentage of the available height, 60 when
            // the resource gives 0. With availableHeight 900 the cap is 540, so a computed 568 is
            // cut to 540 and keyHeight becomes (540 − 40) / 4 = 125.
            flexHeight = ((0 != flexHeight) ? ((availableHeight * flexHeight) / 100) : ((availableHeight * 60) / 100));   // 리소스에 비율이 없으면 60% 사용
            // 키패드 높이가 제한을 넘으면 줄임
            if (keypadHeight > flexHeight) {
                keypadHeight = flexHeight;
                keyHeight = ((keypadHeight - (verticalMargin << 3)) / 4);   // 여백을 뺀 높이를 4개 행으로 나눔
            }
        }
        keyGrid.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, keypadHeight));
        for (int i = 0; i < rowCount; i++)
        {
	        for(int j = 0; j < columnCount; j++)
	        {
	                // Only the two real bottom keys and the twelve upper keys are sized. Resetting
	                // visibility undoes any hiding of gap keys from an earlier pass.
	                if( (3 == i) && (j < 2))
	                {
	                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(wideKeyWidth,keyHeight);
	                        lp.setMargins(horizontalMargin,verticalMargin,horizontalMargin,verticalMargin);
                            keyButtons[i][j].setLayoutParams(lp);
                            keyButtons[i][j].setVisibility(View.VISIBLE);
	                } else if (i < 3) {
	                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(keyWidth,keyHeight);
	                        lp.setMargins(horizontalMargin,verticalMargin,horizontalMargin,verticalMargin);
                            keyButtons[i][j].setLayoutParams(lp);
                            keyButtons[i][j].setVisibility(View.VISIBLE);
	                }
	        }
        }
        
        // randomly arrange and assign key numbers
        keyOrder = new int[12];
        // keyOrder holds the twelve upper cells in reading order, with 0 to 9 for digits and 10
        // for a gap. It starts all zero, and the first two shuffled indices mark the gaps.
        int[] indexArray = KeyGraphics.shuffledIndices(keyCount);
        // 임의의 두 위치는 빈 키(10)로 채움
        for (int ix = 0; ix < 2; ix++)
		{
			keyOrder[indexArray[ix]] = 10;
        }
        // keyOrder 배열 채움
        int offset = 0;
        // The remaining cells get ascending digits, each index minus the gaps already passed, so
        // only the gap positions vary. Gaps at 2 and 7 give 0, 1, gap, 2, 3, 4, 5, gap, 6, 7, 8,
        // 9.
        for(int ix = 0; ix < keyCount; ix++) {
            if (10 == keyOrder[ix]) {
                ++offset;
	        } else {
	        	keyOrder[ix] = ix - offset;
	        }
        }
        computeMargins();	// margin 미리 계산
        addKeyImages(); // 이미지 버튼 중첩
        layoutKeyLabels();  // 버튼별 라벨 그리기
    }

	@Override
	public final void setTabletMode(boolean value) {
		super.setTabletMode(value);	// 상위 함수 호출 필수

		// The base state is stored first because layoutKeyLabels, reached through setupImages,
		// reads isTablet(). Entering tablet mode rebuilds the layout and reshuffles the keys;
		// leaving it only clears the descriptions.
		if (value) {
			setupImages();
		} else {
			clearKeyStates();
		}
		updateFunctionKeys();
	}
	
	@Override
	public final void onConfigChanged() {
	    boolean isTablet = ScreenUtil.isTablet(activity);	    
	    // Acts only when the tablet state has changed; other configuration changes leave the
	    // layout as it is.
	    if(isTablet != isTablet()) {
	    	setTabletMode(isTablet);
	    }
	}
	
	@Override
	public final void onClick(View v) {
		// Scans the three digit rows. The cell index 4 × row + column picks the entry in the
		// keyOrder filled by the last updateLayout, and gap entries (10) send nothing.
		for(int i = 0; i < rowCount - 1; i++) {
			for (int j = 0; j < columnCount; j++) {
				if (keyButtons[i][j] == v) {
					int ordinal = keyOrder[4 * i + j];
					if (ordinal < 10) {
						String inputNum = String.valueOf(ordinal);
						activity.onKeyInput(inputNum);
					}
				}
			}
		}
	}
	
	public RelativeLayout imageOverlay;	// 이미지 중첩 대응
	public RelativeLayout keyboardRoot;
    public LinearLayout keyGrid;	// 각 버튼들을 포함하고 있는 레이아웃
	public LinearLayout[] rowLayouts;	// 1행, 2행, 3행, 4행...
	public int[][] keyTopMargins;	// 각 키의 top 좌표
	public int[][] keyLeftMargins;	// 각 키의 left 좌표
	public KeypadStrings labelResolver;
	public KeyButton[][] keyButtons;	/* 키 버튼들 */
    public ImageView[][] keyImages;	/* 각 키의 foreground 이미지들 */
}
