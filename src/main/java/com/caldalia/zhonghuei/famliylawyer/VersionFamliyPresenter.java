package com.caldalia.zhonghuei.famliylawyer;

/**
 * 说明 The home-lawyer tab's presenter, made by its createPresenter().
 */
public class VersionFamliyPresenter implements IVersionFamliyPresenter {
}
