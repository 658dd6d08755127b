package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class DirectDebitInfo {

	@SerializedName("notDirectDebitInfoList")
	public List<String> notDirectDebitInfos;

	@SerializedName("useDirectDebitInfoList")
	public List<String> useDirectDebitInfos;

	public void setNotDirectDebitInfos(List<String> notDirectDebitInfos) {
		this.notDirectDebitInfos = notDirectDebitInfos;
	}

	public void setUseDirectDebitInfos(List<String> useDirectDebitInfos) {
		this.useDirectDebitInfos = useDirectDebitInfos;
	}

	public DirectDebitInfo() {
		super();
		notDirectDebitInfos = new ArrayList<>();
		useDirectDebitInfos = new ArrayList<>();
	}

	public abstract Object dispatch(int i, Object... args);

}
