package com.caldalia.zhonghuei.famliylawyer;

/**
 * 说明 The home-lawyer tab's presenter (BaseFragment's P; the tab calls none of its members).
 */
public interface IVersionFamliyPresenter {
}
