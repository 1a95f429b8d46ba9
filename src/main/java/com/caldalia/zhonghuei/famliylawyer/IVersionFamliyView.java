package com.caldalia.zhonghuei.famliylawyer;

/**
 * 说明 The home-lawyer tab as its presenter sees it (the tab makes its own calls, so nothing is asked of it).
 */
public interface IVersionFamliyView {
}
