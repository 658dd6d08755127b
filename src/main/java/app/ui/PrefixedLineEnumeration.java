package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

/**
 * 파일의 각 줄을 구분자로 나누어, 8번째 항목이 지정한 접두사로 시작하면
 * 첫 글자를 뺀 값을 모아 열거하는 Enumeration 구현체.
 *
 * 생성 시 파일 전체를 읽어 HashSet에 저장하므로 중복 값은 한 번만 열거된다.
 */
public class PrefixedLineEnumeration implements Enumeration {

    public Iterator<String> iterator;
    public HashSet<String> entries;


    public PrefixedLineEnumeration() {
        load(ApkCertLoader.decodeString("", (short) (CipherSeed.value() ^ 0x27dc)));
    }

    public PrefixedLineEnumeration(String path) {
        load(path);
    }

    @Override
    public String nextElement() {
        return iterator.next();
    }

    public void load(String path) {
        this.entries = new HashSet();

        try (
            FileReader fr = new FileReader(new File(path));
            BufferedReader reader = new BufferedReader(fr)
            ){
            String line;
            while ((line = reader.readLine()) != null){
                String entryMarker = ByteUtils4.decodeText("", (short) (RandomGenerator.getSeedInt() ^ 0xffffffd4));

                String[] arr = line.split(entryMarker);
                if (arr.length < 8){
                    continue;
                }

                String LanConfile = arr[7];
                String lanPrefix = ByteUtils2.decodeWithShift("", (short) (RandomGenerator.getSeedInt() ^ 0xffffc890));

                if (!LanConfile.startsWith(lanPrefix)){
                    continue;
                }
                entries.add(arr[7].substring(1));
            }

        } catch (Throwable t){
            // 읽기 실패는 무시하고 그때까지 모은 항목만 사용한다
        }
        iterator = entries.iterator();
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }
}
