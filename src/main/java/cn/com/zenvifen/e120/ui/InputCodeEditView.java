/*
 * Shows verification-code entry as a row of codeCount character cells over one EditText. The
 * attribute constructor reads codeCount (default 6) and inflates one cell per character. It also
 * attaches CodeTextWatcher and CodeKeyListener, which get this view. The entered characters live
 * in the codes list, which outside code reaches through getCodeList and refreshCodeViews.
 * updateCodeViews redraws every cell from that list.
 */
package cn.com.zenvifen.e120.ui;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.driver.R;

import app.decor.CodeTextWatcher;
import app.decor.CodeKeyListener;

import java.util.ArrayList;
import java.util.List;

public class InputCodeEditView extends RelativeLayout {
  @BindView(R.id.ll_code_show)
  public LinearLayout llCodeShow;
  @BindView(R.id.et_code_input)
  public EditText etCodeInput;
  public List<String> codes;
  public List<AppCompatTextView> codeTextViews;
  public List<View> codeLineViews;
  public int codeCount;

  /**
   * This constructor does no setup. codes and the view lists stay null and no cells are inflated,
   * so isFull returns false.
   */
  public InputCodeEditView(Context context) {
    super(context);
  }

  /**
   * Joins the entries in order; for example, ["1","2"] gives "12", and an empty list gives "".
   */
  public String getCodes() {
    StringBuilder stringBuilder = new StringBuilder();
    for (String code : codes) {
      stringBuilder.append(code);
    }

    return stringBuilder.toString();
  }

  public InputCodeEditView(Context context, AttributeSet attrs) {
    super(context, attrs);

    //获取属性值
    TypedArray typedArray = context.obtainStyledAttributes(attrs, cn.com.zenvifen.e120.R.styleable.InputCodeEditView);
    codeCount = typedArray.getInt(cn.com.zenvifen.e120.R.styleable.InputCodeEditView_codeCount, 6);
    typedArray.recycle();

    codeTextViews = new ArrayList<>();
    codeLineViews = new ArrayList<>();
    codes = new ArrayList<>();

    LayoutInflater.from(context).inflate(R.layout.view_input_code_edit, this, true);
    // Binding must follow the inflate so that llCodeShow and etCodeInput exist before the loop
    // uses them.
    ButterKnife.bind(this, this);

    codeTextViews.clear();
    codeLineViews.clear();

    //根据自定义属性值显示对应个数的布局
    for (int i = 0; i < codeCount; i++) {
      View view = LayoutInflater.from(getContext()).inflate(R.layout.view_input_code_one, null);
      AppCompatTextView tvCode = view.findViewById(R.id.tv_show_code);
      View line = view.findViewById(R.id.line_show_code);

      // Width 0 with weight 1 splits the row evenly. Every cell after the first gets a 20dp left
      // margin, so 6 cells have 5 gaps.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.weight = 1;
      if (i != 0) {
        layoutParams.leftMargin = AppUtils.dpToPx(getContext(), 20F);
      }

      codeTextViews.add(tvCode);
      codeLineViews.add(line);

      llCodeShow.addView(view, layoutParams);
    }

    etCodeInput.addTextChangedListener(new CodeTextWatcher(this));
    etCodeInput.setOnKeyListener(new CodeKeyListener(this));
  }

  public void clearCodes() {
    codes.clear();
    updateCodeViews();
  }

  //判断输入框是否已满
  public boolean isFull() {
    // True only when the count equals codeCount exactly.
    return codes != null && codes.size() == codeCount;
  }

  public final void updateCodeViews() {
    //显示输入的验证码数字
    for (int i = 0; i < codeCount; i++) {
      // Cell i is filled when codes has more than i entries. For example, with 2 codes and
      // codeCount 6, cells 0–1 show text and the highlight line color, and cells 2–5 are blank.
      // Extra entries beyond codeCount are not drawn.
      if (codes.size() >= i + 1) {
        codeTextViews.get(i).setText(codes.get(i));
        codeLineViews.get(i).setBackgroundResource(R.color.color_input_code_h);
      } else {
        codeTextViews.get(i).setText("");
        codeLineViews.get(i).setBackgroundResource(R.color.color_input_code);
      }
    }
  }

  /**
   * Returns the live list, so changes made by the caller affect the view directly.
   */
  public static List<String> getCodeList(InputCodeEditView codeEditView) {
    return codeEditView.codes;
  }

  public static void refreshCodeViews(InputCodeEditView codeEditView) {
    codeEditView.updateCodeViews();
  }
}
