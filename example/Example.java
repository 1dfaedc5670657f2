/*
 * A short tour of the library: run it with
 *   mvn -q compile exec:exec@run -Dmain.class=example/Example.java
 */
import com.ge.med.dragon.date.Age;
import com.ge.med.dragon.ris.utils.HZ2PY;
import com.ge.med.dragon.ris.utils.HZ2PYFirstHelper;
import com.ge.med.dragon.ris.utils.Kana2Roman;
import com.ge.med.dragon.rispacs.utils.ExamStatusTranslator;
import com.ge.med.dragon.rispacs.utils.L10NBean;
import com.ge.med.dragon.rispacs.utils.TimeIdUIDGenerator;
import com.ge.med.dragon.text.ChineseAgeFormat;
import com.ge.med.dragon.text.DICOMAgeFormat;
import com.ge.med.dragon.util.AgeCalculator;
import com.ge.med.dragon.util.BirthdayCalculator;

import java.util.Date;

/**
 * Prints one sample result from each area of the library; the UID differs on every run because it
 * carries a timestamp and a random part.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		String name = "\u5f20\u4e09\u4e30";
		// TYPE_UP_FIRST_LETTER capitalises every syllable and keeps the syllables apart, as in
		// HZ2PYTest's "Wang Xiao Ming".
		System.out.println("pinyin of " + name + ": " + HZ2PY.HZ2PY_HZtoPYWhole(name, HZ2PY.TYPE_UP_FIRST_LETTER));
		// Initials come back in upper case, with Latin letters and digits kept and other signs
		// dropped: HZ2PYFirstHelperTest expects "ZSA1B" for two characters followed by "a1-b".
		System.out.println("initials of " + name + ": " + HZ2PYFirstHelper.getHZFirstPY(name));
		System.out.println("romaji of \u30ab\u30bf\u30ab\u30ca: " + Kana2Roman.kana2Roman("\u30ab\u30bf\u30ab\u30ca"));

		Date birthday = BirthdayCalculator.getBirthdayFromIdCardNo("11010519800101002X");
		Age age = AgeCalculator.birth2Age(birthday);
		System.out.println("born " + birthday + ", age " + age);
		// DICOMAgeFormat writes only the largest nonzero unit, in three digits ("045Y");
		// ChineseAgeFormat writes the number followed by the Chinese year unit.
		System.out.println("DICOM age: " + new DICOMAgeFormat().format(age) + ", Chinese age: "
				+ new ChineseAgeFormat().format(age));

		System.out.println("exam status 5: " + ExamStatusTranslator.getStatus("5"));
		System.out.println("HTML-escaped: " + L10NBean.escapeForHtml("<b>Smith & Sons</b>"));
		// The argument becomes the customer field of the UID, between the fixed root and the
		// timestamp.
		System.out.println("new instance UID: " + TimeIdUIDGenerator.instance("7").generateInstanceUID());
	}
}
