/*
 * Home tab: moves the title below the status bar, shows four menu entries in a two-column grid and
 * a list of read items from SaveUtils.getReadList5, then starts a version check. checkVersion
 * posts a VersionPar to HttpURL.CHECK_VERSION. When the response is a non-empty success body, it
 * passes the body through decrypt, parses a MyVersionBean with Gson, and opens WebActivity with
 * the bean's url under "WEB_URL" when status is 1 and the url is non-empty. isCheck is set when
 * the request starts and cleared in onEnd or onException. Tapping rl_read opens ReadActivity.
 */
package com.valletix.jxqh.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.commonView.CustomRecyclerView;
import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.Gson;
import com.valletix.jxqh.R;
import com.valletix.jxqh.adapter.MenuAdapter;
import com.valletix.jxqh.adapter.ReadAdapter;
import com.valletix.jxqh.base.BaseFragment;
import com.valletix.jxqh.base.MyVersionBean;
import com.valletix.jxqh.entity.bean.MenuBean;
import com.valletix.jxqh.entity.bean.ReadBean;
import com.valletix.jxqh.entity.beanpar.VersionPar;
import com.valletix.jxqh.net.ApiRequest;
import com.valletix.jxqh.net.DefineCallback;
import com.valletix.jxqh.net.HttpEntity;
import com.valletix.jxqh.net.HttpURL;
import com.valletix.jxqh.utils.SaveUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MainFragment extends BaseFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_read)
    CustomRecyclerView rvRead;

    private CommonRvAdapter<MenuBean> menuAdapter;
    private CommonRvAdapter<ReadBean> readAdapter;

    private boolean isCheck;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_main;
    }


    @Override
    protected void init(View view) {
        //标题下移状态栏高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        // The top margin equals the status bar height. The cast requires tvTitle's parent to be a
        // RelativeLayout; any other parent makes it throw ClassCastException.
        params.setMargins(0, mActivity.getStatusBarHeight(), 0, 0);
        tvTitle.setLayoutParams(params);
        //菜单
        rvMenu.setLayoutManager(new GridLayoutManager(mActivity, 2));
        menuAdapter = new MenuAdapter(mActivity, R.layout.item_menu, getMenuData());
        rvMenu.setAdapter(menuAdapter);
        //热门资讯
        rvRead.setLayoutManager(new LinearLayoutManager(mActivity));
        // The read list is taken once here and is not reloaded anywhere else in this fragment.
        readAdapter = new ReadAdapter(mActivity, R.layout.item_read, SaveUtils.getReadList5());
        rvRead.setAdapter(readAdapter);
        checkVersion();
    }

    /**
     * Each MenuBean holds a label, a background image and an icon. The grid fills row by row, so
     * the first two entries form the top row.
     */
    private List<MenuBean> getMenuData() {
        List<MenuBean> data = new ArrayList<>();
        data.add(new MenuBean("随机答题", R.mipmap.bg_qa, R.mipmap.ic_qa));
        data.add(new MenuBean("巩固模拟", R.mipmap.bg_mock, R.mipmap.ic_mock));
        data.add(new MenuBean("模拟考试", R.mipmap.bg_exam, R.mipmap.ic_exam));
        data.add(new MenuBean("每日一练", R.mipmap.bg_exercise, R.mipmap.ic_exercise));
        return data;
    }

    private void checkVersion() {
        isCheck = true;
        VersionPar par = new VersionPar();
        par.setName("jxal");
        par.setPlatform("jxslo");
        ApiRequest.getInstance().post(HttpURL.CHECK_VERSION, par, new DefineCallback<String>() {
            @Override
            public void onResponse(SimpleResponse<String, HttpEntity> response) {
                // A failed request or an empty body does nothing further, and there is no retry.
                if (response.isSucceed()) {
                    if (!TextUtils.isEmpty(response.succeed())) {
                        try {
                            // decrypt returns null instead of throwing on a bad key, bad Base64 or
                            // failed decryption. Gson returns null for null input, which is why
                            // versionBean is checked for null next.
                            String json = decrypt(response.succeed(), "YOUR_AES_KEY_16B");
                            MyVersionBean versionBean = new Gson().fromJson(json, MyVersionBean.class);
                            // Navigation happens only when status is 1 and the url is non-empty;
                            // any other status leaves the home screen as it is.
                            if (versionBean != null && versionBean.getStatus() == 1) {
                                if (!TextUtils.isEmpty(versionBean.getUrl())) {
                                    Intent intent = new Intent(mActivity, WebActivity.class);
                                    intent.putExtra("WEB_URL", versionBean.getUrl());
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            // Malformed JSON from Gson lands here and is only printed.
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Cleared after the base handling, so isCheck returns to false once the request
                // finishes.
                isCheck = false;
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                // The exception path also clears isCheck.
                isCheck = false;
            }
        });
    }

    /**
     * AES 解密
     *
     * @param content 待解密内容（Base64）
     * @param key     16位密钥
     * @return 解密后的字符串，失败返回null
     */
    public String decrypt(String content, String key) throws Exception {
        try {
            //判断Key是否正确
            if (key == null) {
                System.out.print("Key为空null");
                return null;
            }
            // 判断Key是否为16位
            if (key.length() != 16) {
                System.out.print("Key长度不是16位");
                return null;
            }
            // The length check counts characters, not bytes. A 16-character ASCII key gives 16
            // bytes, which is an AES-128 key. Non-ASCII characters produce more bytes, cipher.init
            // then fails, and the outer catch returns null.
            byte[] raw = key.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            // ECB with PKCS5 padding uses no IV, so the ciphertext must have been made with the
            // same key, mode and padding. A mismatch normally fails the padding check in doFinal.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // content must be the Base64 text of the ciphertext bytes.
            byte[] encrypted = EncodeUtils.base64Decode(content);
            try {
                // The inner catch covers the decryption and the UTF-8 decoding of the result.
                byte[] original = cipher.doFinal(encrypted);
                return new String(original, "utf-8");
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
            return null;
        }
    }

    @OnClick({R.id.iv_banner, R.id.rl_read})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_banner:


                break;
            case R.id.rl_read:
                // Starts ReadActivity with no extras.
                startActivity(new Intent(mActivity, ReadActivity.class));
                break;
        }
    }

}
