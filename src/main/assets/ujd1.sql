-- Levels that form2._importupdates appends, made into ujd1.png with: sqlite3 ujd1.png < ujd1.sql
-- 16 levels of category 3, so that the new category fills whole pages of metros' grid.
CREATE TABLE big(cat INTEGER, tag TEXT, text TEXT, pic TEXT, upd TEXT);
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 16)
INSERT INTO big SELECT 3, 'u' || i, 'واژه نو ' || i, 'p' || i, '1' FROM n;
