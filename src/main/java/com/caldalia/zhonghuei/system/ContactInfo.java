/*
 * Turns one contact's id, name and phone entries into JSON text: either the first phone of a given
 * type, or every phone as comma-joined objects.
 */
package com.caldalia.zhonghuei.system;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
 * 手机联系人json数据类
 * */
public class ContactInfo {
    /**联系人id*/
    public String _id = "";
    /**联系人姓名*/
    public String _name = "";
    /**联系人电话列表*/
    public List<PhoneInfo> _phoneList = new ArrayList<PhoneInfo>();
    /**
     * 获取json字符串
     * @param type 电话类型
     * */
    public String jsonString(String type)
    {
        try
        {
            for (int i=0;i<_phoneList.size();i++)
            {
                // The match is exact string equality. A PhoneInfo whose _type is null throws here,
                // the catch below handles it, and the method returns null.
                if ( _phoneList.get(i)._type.equals(type) )
                {
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("id", _id);
                    jsonObj.put("name", _name);
                    jsonObj.put("phone", _phoneList.get(i)._phone);
                    jsonObj.put("type", _phoneList.get(i)._type);

                    // Returns on the first match, so later phones of the same type are ignored.
                    return jsonObj.toString();
                }
            }

            // Null means no phone has that type, which includes an empty phone list.
            return null;
        }
        catch(Exception ex)
        {
            return null;
        }
    }
    /**获取json字符串*/
    public String jsonString()
    {
        try
        {
            StringBuilder ret = new StringBuilder();
            for (int i=0;i<_phoneList.size();i++)
            {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("id", _id);
                jsonObj.put("name", _name);
                jsonObj.put("phone", _phoneList.get(i)._phone);
                jsonObj.put("type", _phoneList.get(i)._type);
                // Commas go only between objects, giving text like {...},{...} with no enclosing
                // brackets. An empty phone list yields an empty string.
                if ( ret.length() == 0 )
                {
                    ret.append(jsonObj.toString()) ;
                }
                else
                {
                    ret.append("," + jsonObj.toString());
                }
            }

            return ret.toString();
        }
        catch(Exception ex)
        {
            return "";
        }
    }
}
