package com.caldalia.zhonghuei.base;

import androidx.fragment.app.DialogFragment;

/**
 * 说明 对话框基类
 */
public class BaseDlgFragment extends DialogFragment {
}
