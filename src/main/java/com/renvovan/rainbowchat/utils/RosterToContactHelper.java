/*
 * Turns a list of roster entries into contact objects and wraps them in a contacts bean with one
 * group, and also supplies hard-coded JSON samples for both shapes. roster2ContactsBean hands the
 * per-entry copying to roster2Contacts, so both produce contacts with the same field mapping. The
 * contacts sample is a constant string that setUpTestContacts and getTestDataBean each parse
 * again, with a fresh Gson, on every call. setUpTestContacts passes the result to the
 * ContactsManager singleton, while getTestDataBean returns it. getTestData parses a roster-shaped
 * JSON array written inside the method, and its output is the kind of list roster2Contacts takes;
 * the class keeps no mutable state of its own.
 */
package com.renvovan.rainbowchat.utils;

import com.zentarel.ContactsManager;
import com.zentarel.indexlib.IndexBar.bean.Contacts;
import com.zentarel.indexlib.IndexBar.bean.ContactsBean;
import com.zentarel.indexlib.IndexBar.bean.ContactsGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts chat roster entries into the ContactsBean and Contacts model from com.zentarel, and
 * holds fixed sample data in both the roster shape and the contacts shape.
 */
public class RosterToContactHelper {
    /**
     * Builds a bean that holds exactly one group whatever the input. For null or an empty list the
     * group is still added, with an empty person list, because roster2Contacts returns an empty
     * list and not null. For example, three roster entries give one group of three contacts and no
     * other groups. Only the group list of the bean is set here.
     */
    public static ContactsBean roster2ContactsBean(List<RosterElementEntity> rosterElementEntities){
        // A new bean per call, so two calls never share groups or contacts.
        ContactsBean bean = new ContactsBean();
        // Created fresh and holding only the single group added below, so a caller that adds more
        // groups to the returned bean affects only that bean.
        List<ContactsGroup> groups = new ArrayList<>();
        ContactsGroup group = new ContactsGroup();
        // The id and name are fixed literals, so every bean built here carries the same group id
        // and name. Code that tells groups apart by id cannot distinguish two beans made by this
        // method.
        group.setGroupId("22222");
        group.setGroupName("聊天好友");
        // The contacts are converted before they are attached. The group keeps this same list
        // object, so later changes made through the returned list show through the group.
        List<Contacts> contacts = roster2Contacts(rosterElementEntities);
        group.setPersonList(contacts);
        // The only group added, which is why the bean's group list always has size one.
        groups.add(group);
        // The group list is attached after it is filled, although attaching it earlier would give
        // the same result, since the bean keeps the list reference.
        bean.setGroupList(groups);
        return bean;
    }

    /**
     * Copies each roster entry into a new Contacts in input order, one to one, with no merging:
     * two entries with the same uid become two contacts. It always returns a new list, never null.
     * Each input element must be non-null, because every element is dereferenced without a check
     * and a null one throws NullPointerException partway through the loop.
     */
    public static List<Contacts> roster2Contacts(List<RosterElementEntity> rosterElementEntities){
        List<Contacts> contacts = new ArrayList<>();
        // Null and empty input are handled alike and return the empty list at once. The order of
        // the || test matters, because calling size() on null would throw.
        if (rosterElementEntities == null || rosterElementEntities.size() == 0) {
            return contacts;
        }
        // Uses the for-each loop, so the input list must not be changed by another thread or by
        // the caller while it runs, or the iterator may throw ConcurrentModificationException.
        for (RosterElementEntity rosterElementEntity: rosterElementEntities) {
            // Each roster entry gets its own Contacts instance, so changing one contact never
            // affects another.
            Contacts contact = new Contacts();
            // Nickname, avatar file name and uid are copied straight across, nulls included, with
            // no trimming or defaults. In the roster sample the avatar value is a bare file name,
            // whereas the contacts sample holds full image addresses in the same field.
            contact.setName(rosterElementEntity.getNickname());
            contact.setAvatar(rosterElementEntity.getUserAvatarFileName());
            // The uid becomes the contact's user id unchanged. In the roster sample it is a string
            // of digits, while the contacts sample uses a different, longer id form in this field.
            contact.setUser_id(rosterElementEntity.getUser_uid());
            //mock data
            contact.setCampus("未知");
            // Campus (set just before), class, child name and subject have no roster source, so
            // all four get the same fixed placeholder text for every entry.
            contact.setClazz("未知");
            contact.setNameChild("未知");
            // Role also gets one fixed text for every roster contact. This differs from the
            // numeric strings used for role in the contacts sample, so code that branches on role
            // sees a different value for the two sources.
            contact.setRole("好友");
            // The mail value goes into the phone field, since the roster read here has no phone
            // number. Anything that shows or uses the phone of a roster-built contact gets the
            // mail string.
            contact.setPhone(rosterElementEntity.getUser_mail());
            // Subject is the last placeholder. After this line every field the loop sets is
            // filled, and none comes from the entry's sex, status or signature values.
            contact.setSubject("未知");
            // Added in loop order, so the output index of each contact equals the index of its
            // source entry.
            contacts.add(contact);

        }
        // On the non-empty path this is the list built in the loop, with the same size as the
        // input.
        return contacts;
    }

    /**
     * A sample in the contacts shape: a top-level person_list of five people, and a group_list of
     * two groups holding ten and three people. Each group has a null group_list, so nesting stops
     * at one level. Missing values appear as both null and empty string. Campus, clazz and subject
     * may pack several comma-separated values, so any reader must accept all of these forms. Role
     * is "0" at the top level and in the first group, and "1" in the second group. Gson ignores
     * keys that match no field, so a misspelled key here silently drops that value.
     */
    public static final String contactsData = "{\n" +
            "    \"person_list\": [\n" +
            "        {\n" +
            "            \"user_id\": \"44aa3863-205d-4d07-9b6c-7d6819998d11\",\n" +
            "            \"name\": \"张三\",\n" +
            "            \"avatar\": \"\",\n" +
            "            \"role\": \"0\",\n" +
            "            \"phone\": \"\",\n" +
            "            \"campus\": \"幼儿园部\",\n" +
            "            \"subject\": \"化学\",\n" +
            "            \"clazz\": \"高二2班\",\n" +
            "            \"name_child\": null,\n" +
            "            \"relation\": null\n" +
            "        },\n" +
            "        {\n" +
            "            \"user_id\": \"cf753467-4139-459c-933a-f990abb266a2\",\n" +
            "            \"name\": \"张三1\",\n" +
            "            \"avatar\": null,\n" +
            "            \"role\": \"0\",\n" +
            "            \"phone\": null,\n" +
            "            \"campus\": \"小学部\",\n" +
            "            \"subject\": \"数学\",\n" +
            "            \"clazz\": \"高一5班\",\n" +
            "            \"name_child\": null,\n" +
            "            \"relation\": null\n" +
            "        },\n" +
            "        {\n" +
            "            \"user_id\": \"2cb53d33-dd2f-4c53-a9cf-09f9b388a9cf\",\n" +
            "            \"name\": \"李四\",\n" +
            "            \"avatar\": \"\",\n" +
            "            \"role\": \"0\",\n" +
            "            \"phone\": \"\",\n" +
            "            \"campus\": \"小学部\",\n" +
            "            \"subject\": \"数学\",\n" +
            "            \"clazz\": \"初二5班,初三5班\",\n" +
            "            \"name_child\": null,\n" +
            "            \"relation\": null\n" +
            "        },\n" +
            "        {\n" +
            "            \"user_id\": \"cdcd3fad-7005-46d4-bcc7-928bce353aff\",\n" +
            "            \"name\": \"李四1\",\n" +
            "            \"avatar\": \"\",\n" +
            "            \"role\": \"0\",\n" +
            "            \"phone\": \"\",\n" +
            "            \"campus\": null,\n" +
            "            \"subject\": \"语文\",\n" +
            "            \"clazz\": \"高二5班\",\n" +
            "            \"name_child\": null,\n" +
            "            \"relation\": null\n" +
            "        },\n" +
            "        {\n" +
            "            \"user_id\": \"c0a509cd-5dd6-427b-b0d1-9e49e19362c9\",\n" +
            "            \"name\": \"王五\",\n" +
            "            \"avatar\": \"https://img.school.example/img/2018/12/3/67499dc0-4c39-4637-a683-1be2c1fafa3b.png\",\n" +
            "            \"role\": \"0\",\n" +
            "            \"phone\": \"13800000001\",\n" +
            "            \"campus\": \"高中部\",\n" +
            "            \"subject\": \"政治\",\n" +
            "            \"clazz\": \"初一2班\",\n" +
            "            \"name_child\": null,\n" +
            "            \"relation\": null\n" +
            "        }\n" +
            "    ],\n" +
            "    \"group_list\": [\n" +
            "        {\n" +
            "            \"group_id\": \"9aa598c8-0d3c-4a65-8cb4-d5d1796889ec\",\n" +
            "            \"group_name\": \"初二5班\",\n" +
            "            \"parment_fkcode\": null,\n" +
            "            \"person_list\": [\n" +
            "                {\n" +
            "                    \"user_id\": \"48558e55-df24-40af-934d-e4b7c2634815\",\n" +
            "                    \"name\": \"王五1\",\n" +
            "                    \"avatar\": \"https://img.school.example/img/2018/10/22/dfbe05fb-6a90-445c-87a7-a1b23097204d.jpg\",\n" +
            "                    \"role\": \"0\",\n" +
            "                    \"phone\": \"13800000002\",\n" +
            "                    \"campus\": \"初中部\",\n" +
            "                    \"subject\": \"英语,语文\",\n" +
            "                    \"clazz\": \"高二5班,初二5班,初二6班\",\n" +
            "                    \"name_child\": null,\n" +
            "                    \"relation\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"user_id\": \"b9f4d76d-e613-4fea-b31e-e0487dbed61f\",\n" +
            "                    \"name\": \"赵六\",\n" +
            "                    \"avatar\": \"\",\n" +
            "                    \"role\": \"0\",\n" +
            "                    \"phone\": \"13800000003\",\n" +
            "                    \"campus\": \"初中部\",\n" +
            "                    \"subject\": \"历史\",\n" +
            "                    \"clazz\": \"初二5班,初二6班\",\n" +
            "                    \"name_child\": null,\n" +
            "                    \"relation\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"user_id\": \"dee0b42f-9948-4104-bbae-ba7990277761\",\n" +
            "                    \"name\": \"赵六1\",\n" +
            "                    \"avatar\": \"\",\n" +
            "                    \"role\": \"0\",\n" +
            "                    \"phone\": \"\",\n" +
            "                    \"campus\": \"初中部\",\n" +
            "                    \"subject\": null,\n" +
            "                    \"clazz\": \"初二5班,初三5班\",\n" +
            "                    \"name_child\": null,\n" +
            "                    \"relation\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"user_id\": \"a4f0092d-a5e8-4abc-a6ac-3ea9dd3d0884\",\n" +
            "                    \"name\": \"孙七\",\n" +
            "                    \"avatar\": \"\",\n" +
            "                    \"role\": \"0\",\n" +
            "                    \"phone\": \"\",\n" +
            "                    \"campus\": \"高中部\",\n" +
            "                    \"subject\": \"化学\",\n" +
            "                    \"clazz\": \"初二5班\",\n" +
            "                    \"name_child\": null,\n" +
            "                    \"relation\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"user_id\": \"6f54d201-fbb3-41f4-85f7-1d3bb393c05f\",\n" +
            "                    \"name\": \"孙七1\",\n" +
            "                    \"avatar\": \"https://img.school.example/img/2019/1/3/f429dc84-a45c-4297-80a9-9a5bd427cebf.blob\",\n" +
            "                    \"role\": \"0\",\n" +
            "                    \"phone\": \"\",\n" +
            "                    \"campus\": \"初中部\",\n" +
            "                    \"subject\": \"物理\",\n" +
            "                    \"clazz\": \"初三5班,初二5班\",\n" +
            "                    \"name_child\": null,\n" +
            "                    \"relation\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"user_id\": \"e7724e4e-6029-4cef-be77-e80d8ffb5bc1\",\n" +
            "                    \"name\": \"周八\",\n" +
            "                    \"avatar\": \"\",\n" +
            "                    \"role\": \"0\",\n" +
            "                    \"phone\": \"7d34bdcb-b5ae-41f8-8189-4b5121bc209e\",\n" +
            "                    \"campus\": \"高中部\",\n" +
            "                    \"subject\": \"政治\",\n" +
            "                    \"clazz\": \"初二5班,初三5班\",\n" +
            "                    \"name_child\": null,\n" +
            "                    \"relation\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"user_id\": \"2225f4fb-a189-47b4-b6d7-d45c23e7eabe\",\n" +
            "                    \"name\": \"周八1\",\n" +
            "                    \"avatar\": null,\n" +
            "                    \"role\": \"0\",\n" +
            "                    \"phone\": null,\n" +
            "                    \"campus\": \"高中部\",\n" +
            "                    \"subject\": \"地理\",\n" +
            "                    \"clazz\": \"初二5班,高二5班\",\n" +
            "                    \"name_child\": null,\n" +
            "                    \"relation\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"user_id\": \"9970a461-a288-45eb-bd41-dd097fe80591\",\n" +
            "                    \"name\": \"吴九\",\n" +
            "                    \"avatar\": \"\",\n" +
            "                    \"role\": \"0\",\n" +
            "                    \"phone\": \"\",\n" +
            "                    \"campus\": \"小学部\",\n" +
            "                    \"subject\": \"英语\",\n" +
            "                    \"clazz\": \"初二5班,初三5班\",\n" +
            "                    \"name_child\": null,\n" +
            "                    \"relation\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"user_id\": \"6c687dd6-7b9c-4cbb-9ec3-e089f09c45bc\",\n" +
            "                    \"name\": \"吴九1\",\n" +
            "                    \"avatar\": \"\",\n" +
            "                    \"role\": \"0\",\n" +
            "                    \"phone\": \"\",\n" +
            "                    \"campus\": \"小学部\",\n" +
            "                    \"subject\": \"数学\",\n" +
            "                    \"clazz\": \"初二5班,初三5班\",\n" +
            "                    \"name_child\": null,\n" +
            "                    \"relation\": null\n" +
            "                },\n" +
            "                {\n" +
            "                    \"user_id\": \"8f1fbbc3-a9ba-4375-bbb2-dde2ac37efd6\",\n" +
            "                    \"name\": \"郑十\",\n" +
            "                    \"avatar\": \"https://img.school.example/img/2019/5/10/d7b1fc3b-8183-4e46-8df9-1bd0a0a525f2.jpg\",\n" +
            "                    \"role\": \"0\",\n" +
            "                    \"phone\": \"13800000004\",\n" +
            "                    \"campus\": \"高中部,小学部,幼儿园部\",\n" +
            "                    \"subject\": null,\n" +
            "                    \"clazz\": \"初二5班\",\n" +
            "                    \"name_child\": null,\n" +
            "                    \"relation\": null\n" +
            "                }\n" +
            "            ],\n" +
            "            \"group_list\": null\n" +
            "        },\n" +
            "        {\n" +
            "            \"group_id\": \"479dcfaf-98fd-4953-9527-63bed96d73a0\",\n" +
            "            \"group_name\": \"家长群\",\n" +
            "            \"parment_fkcode\": null,\n" +
            "            \"person_list\": [\n" +
            "                {\n" +
            "                    \"user_id\": \"1dadca57-f1d7-452e-9d70-571b608d99f4\",\n" +
            "                    \"name\": \"郑十1\",\n" +
            "                    \"avatar\": \"https://img.school.example/app/img-006xtfxkly1g37f43paj1g30jg0brhe1.gif\",\n" +
            "                    \"role\": \"1\",\n" +
            "                    \"phone\": \"13800000005\",\n" +
            "                    \"campus\": null,\n" +
            "                    \"subject\": \"小明,学生一\",\n" +
            "                    \"clazz\": null,\n" +
            "                    \"name_child\": \"小明\",\n" +
            "                    \"relation\": \"妈妈\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"user_id\": \"36111ec2-7d63-4f7d-aedc-4c606c58bd32\",\n" +
            "                    \"name\": \"钱芳\",\n" +
            "                    \"avatar\": \"https://img.school.example/app/20180823_041947.jpg\",\n" +
            "                    \"role\": \"1\",\n" +
            "                    \"phone\": \"13800000006\",\n" +
            "                    \"campus\": null,\n" +
            "                    \"subject\": null,\n" +
            "                    \"clazz\": null,\n" +
            "                    \"name_child\": \"小明\",\n" +
            "                    \"relation\": \"妈妈\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"user_id\": \"f2a6f0d6-a2eb-4c9e-8fe0-ffde4c4479a7\",\n" +
            "                    \"name\": \"钱芳1\",\n" +
            "                    \"avatar\": \"http://avatar.wx.example/mmopen/placeholder/132\",\n" +
            "                    \"role\": \"1\",\n" +
            "                    \"phone\": \"13800000007\",\n" +
            "                    \"campus\": null,\n" +
            "                    \"subject\": null,\n" +
            "                    \"clazz\": null,\n" +
            "                    \"name_child\": \"小明\",\n" +
            "                    \"relation\": \"妈妈\"\n" +
            "                }\n" +
            "            ],\n" +
            "            \"group_list\": null\n" +
            "        }\n" +
            "    ]\n" +
            "}";
    /**
     * Parses the sample into a new bean and passes it to the ContactsManager singleton. If the
     * constant is edited into invalid JSON, Gson throws JsonSyntaxException here, before the
     * manager is reached. Calling this twice passes two separate beans with equal content.
     */
    public static void setUpTestContacts() {
        // A new Gson on each call. A Gson instance keeps no state between conversions, so sharing
        // one would give the same result.
        Gson gson = new Gson();

        // Uses fromJson with a plain class, which is enough because ContactsBean is named directly
        // and not as a generic type. Since the input is a constant, the bean holds the same values
        // on every call.
        ContactsBean contactsBean = gson.fromJson(contactsData, ContactsBean.class);
        // Nothing is returned. The whole effect of this method is whatever parseContacts does with
        // the bean.
        ContactsManager.getInstance().parseContacts(contactsBean);
    }


    /**
     * Returns the same sample as a new bean on each call, without touching ContactsManager.
     * Callers may modify the result freely, and two calls give equal but distinct objects.
     */
    public static ContactsBean getTestDataBean(){
        Gson gson = new Gson();
        // Parses afresh rather than caching, which is what makes each returned bean independent of
        // earlier ones.
        return gson.fromJson(contactsData, ContactsBean.class);
    }

    /**
     * Builds a roster list from a JSON array of thirteen entries declared in the method body, so
     * each call parses it again and returns a fresh list. Each entry carries more values than
     * roster2Contacts reads: only nickname, avatar file name, uid and mail reach a contact. Five
     * entries have an empty avatar file name, which roster2Contacts passes on unchanged as an
     * empty string, not as null.
     */
    public static List<RosterElementEntity> getTestData() {
        // Every user_uid occurs once, so contacts built from this list get distinct user ids.
        // liveStatus is 0 and online is false in every entry.
        String testData = "[\n" +
                "    {\n" +
                "        \"user_uid\": \"400069\",\n" +
                "        \"user_sex\": \"1\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": true,\n" +
                "        \"userAvatarFileName\": \"400069_0c07d0d2b8c03eb8e38c7d0883cbd9c3.jpg\",\n" +
                "        \"whatsUp\": \"爱情原如树叶一样，在人忽视里绿了，在忍耐里露出蓓蕾。\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"Sam Carter\",\n" +
                "        \"user_mail\": \"user1@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"user_uid\": \"400070\",\n" +
                "        \"user_sex\": \"0\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": false,\n" +
                "        \"userAvatarFileName\": \"400070_79196464a7a8bd4103eff494e0d4cd67.jpg\",\n" +
                "        \"whatsUp\": \"今天好冷，温度只有几度！\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"Mia Rowe\",\n" +
                "        \"user_mail\": \"user2@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"user_uid\": \"400071\",\n" +
                "        \"user_sex\": \"1\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": true,\n" +
                "        \"userAvatarFileName\": \"400071_25de4c5cc03fc8e9cda99dcd71416a7e.jpg\",\n" +
                "        \"whatsUp\": \"真正的科学家应当是个幻想家；谁不是幻想家，谁就只能把自己称为实践家。\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"我是你大爷\",\n" +
                "        \"user_mail\": \"user3@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"user_uid\": \"400072\",\n" +
                "        \"user_sex\": \"0\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": false,\n" +
                "        \"userAvatarFileName\": \"400072_c7852e044954e4808a915252feb9f930.jpg\",\n" +
                "        \"whatsUp\": \"时间是一切财富中最宝贵的财富。\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"骑猪追太阳\",\n" +
                "        \"user_mail\": \"user4@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"user_uid\": \"400073\",\n" +
                "        \"user_sex\": \"1\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": true,\n" +
                "        \"userAvatarFileName\": \"400073_0cbc55069376c58547440a5812efde34.jpg\",\n" +
                "        \"whatsUp\": \"如果你一辈子只懂得爱一个人，那么你并不懂得爱情。\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"我是大码畜\",\n" +
                "        \"user_mail\": \"user5@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"user_uid\": \"400074\",\n" +
                "        \"user_sex\": \"0\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": false,\n" +
                "        \"userAvatarFileName\": \"400074_81ecf41bf53afc671b0c42b84a0a0154.jpg\",\n" +
                "        \"whatsUp\": \"世界上一成不变的东西，只有“任何事物都是在不断变化的”这条真理。\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"Hello Kitty\",\n" +
                "        \"user_mail\": \"user6@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"user_uid\": \"400075\",\n" +
                "        \"user_sex\": \"0\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": false,\n" +
                "        \"userAvatarFileName\": \"\",\n" +
                "        \"whatsUp\": \"对于你，真的是从来没得到，却感觉失去了好几百遍。\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"aaaa\",\n" +
                "        \"user_mail\": \"aaaaa@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"user_uid\": \"400076\",\n" +
                "        \"user_sex\": \"1\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": true,\n" +
                "        \"userAvatarFileName\": \"\",\n" +
                "        \"whatsUp\": \"给不了一个人幸福，但至少你可以给她让路。\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"bbb\",\n" +
                "        \"user_mail\": \"bbb@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"user_uid\": \"400078\",\n" +
                "        \"user_sex\": \"1\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": true,\n" +
                "        \"userAvatarFileName\": \"\",\n" +
                "        \"whatsUp\": \"老子每条说说都是写给你看的，全世界都有动静就你没反应。\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"ddd\",\n" +
                "        \"user_mail\": \"ddd@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"user_uid\": \"400079\",\n" +
                "        \"user_sex\": \"1\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": true,\n" +
                "        \"userAvatarFileName\": \"400079_546edb90b3ea9dd6cf2867b6d074e989.jpg\",\n" +
                "        \"whatsUp\": \"我的头发为了你拉直，我的妆容为你卸下，我的兴趣为你改变，我做这么多只是为了换你一句“我喜欢你”。我的头发为了你拉.\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"ddd2\",\n" +
                "        \"user_mail\": \"ddd2@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"user_uid\": \"400080\",\n" +
                "        \"user_sex\": \"0\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": false,\n" +
                "        \"userAvatarFileName\": \"\",\n" +
                "        \"whatsUp\": \"不公平就在于：男生有故事叫沧桑，女生有过去叫肮脏。\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"eee\",\n" +
                "        \"user_mail\": \"eee@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"user_uid\": \"400081\",\n" +
                "        \"user_sex\": \"0\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": false,\n" +
                "        \"userAvatarFileName\": \"400081_e9df3b48bfde1fbb8b055f24e27e30bc.jpg\",\n" +
                "        \"whatsUp\": \"多么美的红月亮。\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"糖糖妹妹\",\n" +
                "        \"user_mail\": \"fff@mail.example\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"user_uid\": \"400082\",\n" +
                "        \"user_sex\": \"0\",\n" +
                "        \"liveStatus\": 0,\n" +
                "        \"man\": false,\n" +
                "        \"userAvatarFileName\": \"\",\n" +
                "        \"whatsUp\": \"不是所有人都能让我在wifi发不出消息的情况下切换到数据流量的。\",\n" +
                "        \"online\": false,\n" +
                "        \"nickname\": \"ggg\",\n" +
                "        \"user_mail\": \"ggg@mail.example\"\n" +
                "    }\n" +
                "]";
        // The anonymous TypeToken subclass keeps the full List<RosterElementEntity> type at
        // runtime, which a plain class literal would lose through erasure. That lets the elements
        // be built as roster entries and not as generic maps.
        return GsonHelper.toList(testData, new TypeToken<List<RosterElementEntity>>(){});

    }

}
