/*
 * Declares an empty adapter class with no members or behaviour.
 */
package com.caldalia.zhonghuei.adapter;

public class InviteDetailsAdapter  {
}
